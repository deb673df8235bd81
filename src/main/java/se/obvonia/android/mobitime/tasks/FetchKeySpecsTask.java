/*
 * Lazily holds two process-wide keys: an RSA 2048-bit pair generated on first request, and the
 * server's public key spec parsed from its keyspec reply. Both getters are synchronized, so
 * concurrent first calls generate or fetch only once.
 */
package se.obvonia.android.mobitime.tasks;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.RSAPublicKeySpec;

import se.obvonia.android.net.XConnector;
import se.obvonia.util.XUtils;

/**
 * The keys of the request encryption: this device's RSA key pair, made once, and the server's
 * public key, fetched from the server once and kept.
 */
public class FetchKeySpecsTask {
    public static final String PATH = "/cgi/mtc/keyspec";
    private static KeyPair keyPair;
    private static RSAPublicKeySpec publicKeySpec;

    public static synchronized KeyPair getKeyPair() throws Exception {
        if (keyPair == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keyPair = generator.generateKeyPair();
        }
        return keyPair;
    }

    public static synchronized RSAPublicKeySpec getPublicKeySpec() throws Exception {
        if (publicKeySpec == null) {
            // A failed load or parse throws and leaves the field null, so the next call tries
            // again.
            publicKeySpec = XUtils.getPublicKeySpec(XConnector.load(PATH, null));
        }
        return publicKeySpec;
    }
}
