/*
 * Encodes protocol-buffer fields into an internal ByteArrayOutput in the order they are written.
 * Each write emits a key and then a value. Strings, nested messages and ByteArrayOutput contents
 * all go out as length-prefixed bytes. The constants are shared with ProtocolBufferInput, which
 * decodes the same three wire types.
 */
package se.obvonia.util;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

/**
 * Writes protocol-buffer fields: a key (field number and wire type) followed by a varint, a fixed
 * 64-bit value or a length-prefixed byte string. A repeated field is the same field written once
 * per value; a nested message is written as bytes.
 */
public class ProtocolBufferOutput implements Serializable {
    static final int VARINT = 0;
    static final int FIXED64 = 1;
    static final int BYTES = 2;

    private final ByteArrayOutput out = new ByteArrayOutput();

    public ProtocolBufferOutput() {
    }

    public ProtocolBufferOutput(ProtocolBufferOutput copy) {
        if (copy != null) out.write(copy.toByteArray());
    }

    private void key(int field, int type) {
        // For example, field 4 with type BYTES gives key (4 << 3) | 2 = 34.
        out.writeUPacked(((long) field << 3) | type);
    }

    public void write(int field, long value) {
        key(field, VARINT);
        out.writeUPacked(value);
    }

    public void write(int field, int value) {
        // The int is sign-extended, so a negative value is written as a 10-byte varint.
        write(field, (long) value);
    }

    public void write(int field, boolean value) {
        write(field, value ? 1L : 0L);
    }

    public void write(int field, String value) {
        write(field, value.getBytes(StandardCharsets.UTF_8));
    }

    public void write(int field, byte[] value) {
        key(field, BYTES);
        out.writeByteArray(value);
    }

    public void write(int field, ByteArrayOutput value) {
        write(field, value.toByteArray());
    }

    public void write(int field, ProtocolBufferOutput message) {
        write(field, message.toByteArray());
    }

    public void writeFixed(int field, long value) {
        key(field, FIXED64);
        // Writes the low byte first, for 8 bytes in all.
        for (int i = 0; i < 8; i++) {
            out.write((int) (value >>> (8 * i)));
        }
    }

    public void writeIfNotNull(int field, String value) {
        // With a null value the field is left out entirely, so the reader sees has(field) as false
        // and getString returns null.
        if (value != null) write(field, value);
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }
}
