/*
 * A growable byte buffer that every write extends in order. Each write first calls ensure, which
 * grows the backing array, and then copies bytes in at count. The packed writes build on the
 * single-byte write, and writeByteArray puts a packed length before the bytes. toByteArray hands
 * out a copy of the first count bytes, so the buffer can keep growing afterwards.
 */
package se.obvonia.util;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A growing byte buffer with the packed writes of the project's formats: unsigned varints, and byte
 * arrays prefixed with their length.
 */
public class ByteArrayOutput implements Serializable {
    private byte[] buf = new byte[64];
    private int count;

    public ByteArrayOutput() {
    }

    public void write(int b) {
        ensure(1);
        buf[count++] = (byte) b;
    }

    public void write(byte[] b) {
        write(b, 0, b.length);
    }

    public void write(byte[] b, int off, int len) {
        ensure(len);
        System.arraycopy(b, off, buf, count, len);
        count += len;
    }

    public void writeUPacked(long value) {
        // Emits 7 bits per byte, lowest group first, and sets the high bit on every byte except
        // the last. For example, 300 gives 0xAC (44 | 0x80) and then 0x02.
        while ((value & ~0x7FL) != 0) {
            write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        write((int) value);
    }

    public void writeUPacked(int value) {
        // Masks to unsigned 32 bits, so -1 is written as 0xFFFFFFFF in 5 bytes and not as a
        // 10-byte sign-extended value.
        writeUPacked(value & 0xFFFFFFFFL);
    }

    public void writeByteArray(byte[] b) {
        writeUPacked(b.length);
        write(b);
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(buf, count);
    }

    private void ensure(int more) {
        if (count + more > buf.length) {
            // Grows to at least double the size, or to exactly the needed size when one write is
            // larger than that.
            buf = Arrays.copyOf(buf, Math.max(buf.length * 2, count + more));
        }
    }
}
