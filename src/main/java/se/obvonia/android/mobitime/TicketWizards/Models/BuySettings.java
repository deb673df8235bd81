/*
 * Buy rules of one ticket-type node, read from a nested protocol-buffer message or left at the
 * no-arg defaults; Serializable so the object can travel in extras or bundles.
 */
package se.obvonia.android.mobitime.TicketWizards.Models;

import java.io.Serializable;

import se.obvonia.util.ProtocolBufferInput;

/**
 * How a node of the ticket-type tree is bought. A node without its own settings inherits the
 * deepest ones above it; without any, the defaults of the no-arg constructor apply.
 */
public class BuySettings implements Serializable {
    /** The ticket is activated on board, so the activate text says so. */
    public boolean activate_in_vehicle;
    /** How long before its validity starts the ticket may be bought, in seconds (0 = not said). */
    public long buy_before_valid_time;
    /** The most tickets of one purchase; above 1 the multi-price picker opens. */
    public int buy_count_max = 1;

    public BuySettings() {
    }

    /**
     * An absent field takes the same value as in the no-arg object, so a message without field 3
     * still gives buy_count_max 1 and never 0.
     */
    public BuySettings(ProtocolBufferInput pbi) {
        activate_in_vehicle = pbi.getBoolean(1, false);
        buy_before_valid_time = pbi.getInt64(2, 0L);
        buy_count_max = pbi.getInt32(3, 1);
    }
}
