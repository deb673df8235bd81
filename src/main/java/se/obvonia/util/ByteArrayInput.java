/*
 * Reads single bytes, unsigned variable-length integers and length-prefixed byte arrays in
 * sequence from an array, advancing one position that starts at the given offset.
 */
package se.obvonia.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Reads what ByteArrayOutput writes. */
public class ByteArrayInput {
    private final byte[] data;
    private int pos;

    public ByteArrayInput(byte[] data) {
        this(data, 0);
    }

    public ByteArrayInput(byte[] data, int offset) {
        this.data = data;
        this.pos = offset;
    }

    public static String getString(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    public boolean available() {
        return pos < data.length;
    }

    public int read() throws IOException {
        if (pos >= data.length) throw new IOException("End of data");
        // Masks off the sign, so values range from 0 to 255.
        return data[pos++] & 0xFF;
    }

    public long readUPackedLong() throws IOException {
        long result = 0;
        int shift = 0;
        while (true) {
            int b = read();
            // Seven bits per byte, lowest group first, and a set high bit means more bytes follow;
            // 0xAC 0x02 gives 44 + (2 << 7) = 300.
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return result;
            shift += 7;
            // Stops after ten bytes, so a run of continuation bytes can't go past the width of a
            // long.
            if (shift > 63) throw new IOException("Bad packed value");
        }
    }

    public int readUPacked() throws IOException {
        // The cast drops any bits above 32.
        return (int) readUPackedLong();
    }

    public byte[] readBytes(int length) throws IOException {
        // Bounds are checked before copying, so a bad length read from the data throws IOException
        // rather than an index error.
        if (length < 0 || pos + length > data.length) throw new IOException("Bad length " + length);
        byte[] b = Arrays.copyOfRange(data, pos, pos + length);
        pos += length;
        return b;
    }

    public byte[] readByteArray() throws IOException {
        return readBytes(readUPacked());
    }
}
