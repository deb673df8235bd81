/*
 * Decodes a protocol-buffer message eagerly in the constructor into a map from field number to
 * every value seen for that field. Varints and fixed 64-bit values are stored as Long and
 * length-delimited values as byte[]. The getters then pick the last value for a single field or
 * all values for a repeated one. A getter returns its default, or null, when the field is absent
 * or holds the other kind of value. Nested messages stay as raw bytes until getMessage or
 * getMessages parses them again.
 */
package se.obvonia.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads a whole protocol-buffer message at once and keeps its fields by number, so fields can be
 * read in any order and more than once. A repeated field keeps all its values in order; a nested
 * message is read with getMessage or getMessages.
 */
public class ProtocolBufferInput {
    /**
     * Keyed by field number. A LinkedHashMap keeps fields in the order they first appeared, and
     * each list holds that field's values in wire order.
     */
    private final Map<Integer, List<Object>> fields = new LinkedHashMap<>();

    public ProtocolBufferInput(byte[] data) throws IOException {
        // A null message is read as an empty one, so every getter then returns its default.
        ByteArrayInput in = new ByteArrayInput(data == null ? new byte[0] : data);
        while (in.available()) {
            long key = in.readUPackedLong();
            // The key's top bits are the field number and its low 3 bits are the wire type. For
            // example, key 18 gives field 2 with type 2 (bytes).
            int field = (int) (key >>> 3);
            Object value;
            switch ((int) (key & 7)) {
                case ProtocolBufferOutput.VARINT:
                    value = in.readUPackedLong();
                    break;
                case ProtocolBufferOutput.FIXED64: {
                    long v = 0;
                    // Assembles 8 bytes least-significant first, matching the order that
                    // ProtocolBufferOutput.writeFixed writes.
                    for (int i = 0; i < 8; i++) v |= (long) in.read() << (8 * i);
                    value = v;
                    break;
                }
                case ProtocolBufferOutput.BYTES:
                    value = in.readByteArray();
                    break;
                default:
                    // Any other wire type, such as 5, aborts the whole parse with an IOException.
                    throw new IOException("Unknown wire type in key " + key);
            }
            List<Object> list = fields.get(field);
            if (list == null) fields.put(field, list = new ArrayList<>());
            list.add(value);
        }
    }

    public boolean has(int field) {
        return fields.containsKey(field);
    }

    private Object last(int field) {
        List<Object> list = fields.get(field);
        // For a field written more than once, the last value wins, as the single-value getters
        // expect.
        return list == null ? null : list.get(list.size() - 1);
    }

    public long getInt64(int field, long def) {
        Object v = last(field);
        return v instanceof Long ? (Long) v : def;
    }

    public int getInt32(int field, int def) {
        Object v = last(field);
        // Keeps only the low 32 bits of the stored varint.
        return v instanceof Long ? (int) (long) (Long) v : def;
    }

    public boolean getBoolean(int field, boolean def) {
        Object v = last(field);
        return v instanceof Long ? (Long) v != 0 : def;
    }

    public byte[] getByteArray(int field) {
        Object v = last(field);
        // A varint stored under this field gives null here, the same as an absent field.
        return v instanceof byte[] ? (byte[]) v : null;
    }

    public String getString(int field) {
        byte[] b = getByteArray(field);
        return b == null ? null : new String(b, StandardCharsets.UTF_8);
    }

    public String getString(int field, String def) {
        String s = getString(field);
        return s == null ? def : s;
    }

    public ProtocolBufferInput getMessage(int field) throws IOException {
        byte[] b = getByteArray(field);
        return b == null ? null : new ProtocolBufferInput(b);
    }

    public List<byte[]> getByteArrays(int field) {
        List<byte[]> result = new ArrayList<>();
        List<Object> list = fields.get(field);
        // Values of the other kind are skipped, so the list may be shorter than the number of
        // times the field occurs.
        if (list != null) for (Object o : list) if (o instanceof byte[]) result.add((byte[]) o);
        return result;
    }

    public List<String> getStrings(int field) {
        List<String> result = new ArrayList<>();
        for (byte[] b : getByteArrays(field)) result.add(new String(b, StandardCharsets.UTF_8));
        return result;
    }

    public List<Long> getInt64s(int field) {
        List<Long> result = new ArrayList<>();
        List<Object> list = fields.get(field);
        if (list != null) for (Object o : list) if (o instanceof Long) result.add((Long) o);
        return result;
    }

    public List<ProtocolBufferInput> getMessages(int field) throws IOException {
        List<ProtocolBufferInput> result = new ArrayList<>();
        for (byte[] b : getByteArrays(field)) result.add(new ProtocolBufferInput(b));
        return result;
    }
}
