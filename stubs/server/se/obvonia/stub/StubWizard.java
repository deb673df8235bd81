package se.obvonia.stub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import se.obvonia.util.ProtocolBufferOutput;

/**
 * STAND-IN for the server's ticket wizard part. Each region's TicketTypes.xml is kept in
 * stubs/data/regions/REGION/ as a readable outline and encoded when served into what the app
 * parses (TicketType): gzip of one protocol-buffer message. eventtickets.xml is served as it is.
 *
 * The outline: one "key value" per line, nesting by two-space indentation, "#" starts a comment.
 * The lines at the top describe the root. Inside a node: name, desc, note, shortInfo, longInfo,
 * viewType and the blocks "node ID" (a child; the ID only where it is an area that an order
 * names), "price TYPE", "count N N ..." (with format) and "buy" (activateInVehicle,
 * buyBeforeValidTime in seconds, maxCount). Inside a price: typename, amount (1/100 of the
 * currency), currency, valid (seconds).
 */
class StubWizard {
    static void register(StubServer server) {
        server.addEncoder("TicketTypes.xml", new StubServer.Encoder() {
            @Override
            public byte[] encode(byte[] plain) throws Exception {
                Line root = parse(new String(plain, StandardCharsets.UTF_8));
                return compress(encodeNode(root).toByteArray());
            }
        });
    }

    /** Gzips a resource that the app reads compressed. */
    static byte[] compress(byte[] data) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        GZIPOutputStream gz = new GZIPOutputStream(bos);
        gz.write(data);
        gz.close();
        return bos.toByteArray();
    }

    /** One line of the outline with the lines indented under it. */
    static class Line {
        final String key;
        final String value;
        final List<Line> children = new ArrayList<>();

        Line(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    static Line parse(String text) {
        Line root = new Line("root", null);
        List<Line> stack = new ArrayList<>();
        List<Integer> indents = new ArrayList<>();
        stack.add(root);
        indents.add(-1);
        for (String raw : text.split("\n")) {
            String trimmed = raw.trim();
            if (trimmed.isEmpty() || trimmed.startsWith("#")) continue;
            int indent = raw.indexOf(trimmed.charAt(0));
            int space = trimmed.indexOf(' ');
            Line line = space < 0 ? new Line(trimmed, null) : new Line(trimmed.substring(0, space), trimmed.substring(space + 1).trim());
            while (indents.get(indents.size() - 1) >= indent) {
                stack.remove(stack.size() - 1);
                indents.remove(indents.size() - 1);
            }
            stack.get(stack.size() - 1).children.add(line);
            stack.add(line);
            indents.add(indent);
        }
        return root;
    }

    static ProtocolBufferOutput encodeNode(Line node) {
        ProtocolBufferOutput out = new ProtocolBufferOutput();
        out.writeIfNotNull(1, node.value);
        for (Line line : node.children) {
            switch (line.key) {
                case "name": out.write(2, line.value); break;
                case "desc": out.write(3, line.value); break;
                case "note": out.write(4, line.value); break;
                case "shortInfo": out.write(5, line.value); break;
                case "longInfo": out.write(6, line.value); break;
                case "viewType": out.write(7, Integer.parseInt(line.value)); break;
                case "node": out.write(8, encodeNode(line)); break;
                case "price": out.write(9, encodePrice(line)); break;
                case "count": out.write(10, encodeCount(line)); break;
                case "buy": out.write(11, encodeBuySettings(line)); break;
                default: throw new IllegalArgumentException("Unknown key in a node: " + line.key);
            }
        }
        return out;
    }

    /** Fields of JourneyPrice's message. */
    static ProtocolBufferOutput encodePrice(Line price) {
        ProtocolBufferOutput out = new ProtocolBufferOutput();
        out.write(1, price.value);
        for (Line line : price.children) {
            switch (line.key) {
                case "typename": out.write(2, line.value); break;
                case "amount": out.write(5, Integer.parseInt(line.value)); break;
                case "currency": out.write(6, line.value); break;
                case "valid": out.write(8, Long.parseLong(line.value)); break;
                default: throw new IllegalArgumentException("Unknown key in a price: " + line.key);
            }
        }
        return out;
    }

    static ProtocolBufferOutput encodeCount(Line count) {
        ProtocolBufferOutput out = new ProtocolBufferOutput();
        for (String n : count.value.split("\\s+")) {
            out.write(1, Integer.parseInt(n));
        }
        for (Line line : count.children) {
            if (!line.key.equals("format")) throw new IllegalArgumentException("Unknown key in a count: " + line.key);
            out.write(2, line.value);
        }
        return out;
    }

    static ProtocolBufferOutput encodeBuySettings(Line buy) {
        ProtocolBufferOutput out = new ProtocolBufferOutput();
        for (Line line : buy.children) {
            switch (line.key) {
                case "activateInVehicle": out.write(1, Boolean.parseBoolean(line.value)); break;
                case "buyBeforeValidTime": out.write(2, Long.parseLong(line.value)); break;
                case "maxCount": out.write(3, Integer.parseInt(line.value)); break;
                default: throw new IllegalArgumentException("Unknown key in buy settings: " + line.key);
            }
        }
        return out;
    }
}
