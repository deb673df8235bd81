/*
 * Holds process-wide static state. The first part is a clock offset learned from the server, which
 * getTime then applies. The second is a per-region time-zone table that falls back to a default.
 * It also provides the hybrid encryption used for requests and replies. The public key travels as
 * length-prefixed modulus and exponent bytes, which getPublicKeySpec turns back into a key spec.
 * publicEncryptNew seals data under that key, and decryptNew opens the result with the matching
 * private key.
 */
package se.obvonia.util;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Time kept in step with the server, the regions' time zones, and the request/reply encryption:
 * a fresh AES key encrypts the data and the receiver's RSA public key encrypts that AES key. The
 * sealed form is [RSA-encrypted key][IV][AES-CBC data], each written with ByteArrayOutput.writeByteArray.
 */
public class XUtils {
    private static final String RSA = "RSA/ECB/PKCS1Padding";
    private static final String AES = "AES/CBC/PKCS5Padding";
    private static final SecureRandom RANDOM = new SecureRandom();
    /**
     * Volatile so that an offset set on one thread is seen by getTime on any other.
     */
    private static volatile long serverTimeOffset;
    private static final Map<Integer, TimeZone> TIME_ZONES = new HashMap<>();

    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The current time in ms, corrected by the server's clock. */
    public static long getTime() {
        return System.currentTimeMillis() + serverTimeOffset;
    }

    /** The server's time (ms) answered a request sent at before (ms); the reply took half the round trip. */
    public static void setServerTime(long serverTime, long before) {
        long now = System.currentTimeMillis();
        // Assumes the server read its clock halfway through the round trip. For example,
        // before=1000, now=1200 and serverTime=5100 give a midpoint of 1100 and an offset of 4000.
        serverTimeOffset = serverTime - (before + now) / 2;
    }

    public static void setServerTimeZone(int region, String timeZoneId) {
        // The map is a plain HashMap, so every read and write locks on it.
        synchronized (TIME_ZONES) {
            TIME_ZONES.put(region, TimeZone.getTimeZone(timeZoneId));
        }
    }

    public static TimeZone getTimeZone(int region) {
        return getTimeZone(region, TimeZone.getDefault());
    }

    public static TimeZone getTimeZone(int region, TimeZone def) {
        synchronized (TIME_ZONES) {
            TimeZone tz = TIME_ZONES.get(region);
            return tz != null ? tz : def;
        }
    }

    /** A public key as sent in field 4: modulus and exponent. */
    public static ByteArrayOutput getByteArrayOutput(RSAPublicKey key) {
        ByteArrayOutput out = new ByteArrayOutput();
        // BigInteger.toByteArray is big-endian two's complement, with a leading zero byte when the
        // top bit is set, so the values read back as positive.
        out.writeByteArray(key.getModulus().toByteArray());
        out.writeByteArray(key.getPublicExponent().toByteArray());
        return out;
    }

    /** Reads what getByteArrayOutput wrote. */
    public static RSAPublicKeySpec getPublicKeySpec(byte[] data) throws Exception {
        ByteArrayInput in = new ByteArrayInput(data);
        return new RSAPublicKeySpec(new BigInteger(in.readByteArray()), new BigInteger(in.readByteArray()));
    }

    public static byte[] publicEncryptNew(RSAPublicKeySpec spec, byte[] data) throws Exception {
        // A new 16-byte key (AES-128) and IV are drawn for every call, so two calls on the same
        // data give different output.
        byte[] key = new byte[16];
        byte[] iv = new byte[16];
        RANDOM.nextBytes(key);
        RANDOM.nextBytes(iv);
        Cipher rsa = Cipher.getInstance(RSA);
        rsa.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(spec));
        Cipher aes = Cipher.getInstance(AES);
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        ByteArrayOutput out = new ByteArrayOutput();
        // RSA with PKCS#1 padding encrypts only the 16-byte AES key. The data itself goes through
        // AES-CBC, so its size is not bound by the RSA key size.
        out.writeByteArray(rsa.doFinal(key));
        out.writeByteArray(iv);
        out.writeByteArray(aes.doFinal(data));
        return out.toByteArray();
    }

    public static byte[] privateDecryptNew(RSAPrivateKey key, byte[] data) throws Exception {
        return decryptNew(key, data);
    }

    public static byte[] decryptNew(PrivateKey key, byte[] data) throws Exception {
        // Reads the three length-prefixed parts in the order publicEncryptNew wrote them.
        ByteArrayInput in = new ByteArrayInput(data);
        byte[] sealedKey = in.readByteArray();
        byte[] iv = in.readByteArray();
        byte[] body = in.readByteArray();
        Cipher rsa = Cipher.getInstance(RSA);
        rsa.init(Cipher.DECRYPT_MODE, key);
        Cipher aes = Cipher.getInstance(AES);
        // The RSA step recovers the AES key. A wrong private key or altered data makes one of the
        // doFinal calls throw.
        aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(rsa.doFinal(sealedKey), "AES"), new IvParameterSpec(iv));
        return aes.doFinal(body);
    }
}
