/*
 * Builds the whole ticket-type tree in one pass from a parsed protocol-buffer message. Each node
 * reads its own fields and then builds its children recursively, so the constructor of the root
 * returns the complete tree. Prices, the count and buy settings are kept only where the message
 * carries them. Otherwise those fields stay null or are left to JourneyPrice.readPrices.
 */
package se.obvonia.android.mobitime.TicketWizards.Models;

import java.io.IOException;
import java.util.List;

import se.obvonia.android.mobitime.journey.Models.JourneyPrice;
import se.obvonia.util.ProtocolBufferInput;

/**
 * A node of the region's ticket-type tree (TicketTypes.xml, gzip of one protocol-buffer message).
 * The root's children are the tabs; a node's children are the choices of the next level, and
 * leaves carry the prices and the count.
 *
 * Message fields: 1 ticketTypeId, 2 name, 3 desc, 4 note, 5 shortInfo, 6 longInfo, 7 viewType,
 * 8 child (repeated TicketType), 9 price (repeated JourneyPrice), 10 count (Count),
 * 11 buy settings (BuySettings: 1 activate_in_vehicle, 2 buy_before_valid_time, 3 buy_count_max).
 */
public class TicketType {
    /** Stable id of the node; the topmost one on a bought path is the order's area (field 35). */
    public String ticketTypeId;
    public String name;
    public String desc;
    public String note;
    public String shortInfo;
    public String longInfo;
    /** Read on the root: 1 shows the tree stacked, anything else in the default view. */
    public int viewType;
    /** null on a leaf. */
    public TicketType[] childs;
    public JourneyPrice[] prices;
    public Count count;
    public BuySettings buySettings;

    public TicketType(ProtocolBufferInput pbi) throws IOException {
        ticketTypeId = pbi.getString(1);
        name = pbi.getString(2);
        desc = pbi.getString(3);
        note = pbi.getString(4);
        shortInfo = pbi.getString(5);
        longInfo = pbi.getString(6);
        viewType = pbi.getInt32(7, 0);
        List<ProtocolBufferInput> children = pbi.getMessages(8);
        // With no field 8 the array stays null rather than empty, so a null test is how callers
        // tell a leaf.
        if (!children.isEmpty()) {
            childs = new TicketType[children.size()];
            for (int i = 0; i < childs.length; i++) {
                // Recursion depth equals the depth of the tree; every subtree is parsed before the
                // next sibling.
                childs[i] = new TicketType(children.get(i));
            }
        }
        prices = JourneyPrice.readPrices(pbi, 9);
        // count and buySettings stay null when their field is absent, so readers must check for
        // null before use.
        if (pbi.has(10)) {
            count = new Count(pbi.getMessage(10));
        }
        if (pbi.has(11)) {
            buySettings = new BuySettings(pbi.getMessage(11));
        }
    }

    /** How many tickets may be chosen at a node, and the text of one choice. */
    public static class Count {
        /** The counts to choose from, e.g. {1, 2, 5}. */
        public int[] list;
        /** Format of one count with a single int argument, e.g. "%d tickets". */
        public String format;

        public Count(ProtocolBufferInput pbi) {
            List<Long> values = pbi.getInt64s(1);
            list = new int[values.size()];
            for (int i = 0; i < list.length; i++) {
                // The 64-bit value is narrowed to int, keeping only the low 32 bits; for example
                // 4294967297 becomes 1.
                list[i] = (int) (long) values.get(i);
            }
            // Without field 2 the format is "%d", so a count of 5 is shown as "5".
            format = pbi.getString(2, "%d");
        }
    }
}
