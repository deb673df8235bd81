/*
 * Keeps one quantity per index of prices and derives from it the selected price, the total count,
 * the amount and the display texts. A cart is made from one price array and filled by init from
 * stored codes. It is edited through setQuantity, addToCart, normalize, cap and clear, and saved
 * back with addToList. writeToPB sends stored codes.
 */
package se.obvonia.android.mobitime.journey;

import java.util.List;

import se.obvonia.android.helpers.LogUtils;
import se.obvonia.android.mobitime.journey.Models.JourneyPrice;
import se.obvonia.android.mobitime.journey.Models.RegionJourneyTicketCode;
import se.obvonia.util.ProtocolBufferOutput;

/**
 * How many tickets of each price of one ticket type are chosen. The chosen prices are kept as
 * RegionJourneyTicketCode lists (init reads them, addToList writes them); count multiplies every
 * amount (the count chosen for the ticket type, 1 if none).
 */
public class JourneyPriceCart {
    private final JourneyPrice[] prices;
    private final int[] quantities;
    private final int count;

    public JourneyPriceCart(JourneyPrice[] prices) {
        this(prices, 1);
    }

    public JourneyPriceCart(JourneyPrice[] prices, int count) {
        // A null array becomes empty, which is what JourneyPrice.readPrices returns when no price
        // messages exist; every loop then does nothing.
        this.prices = prices != null ? prices : new JourneyPrice[0];
        this.quantities = new int[this.prices.length];
        // count is kept as given; a count of 0 makes every amount 0.
        this.count = count;
    }

    /** Fills the cart from stored codes; an empty cart then gets one ticket of the first price. */
    public void init(List<RegionJourneyTicketCode> codes) {
        initWithoutAddDefault(codes);
        // The default ticket is added only when no stored code matched: codes naming prices that
        // no longer exist leave the cart empty, and it then gets one ticket of prices[0].
        if (getTotalCount() == 0 && prices.length > 0) {
            quantities[0] = 1;
        }
    }

    /** Codes whose price is no longer among the prices are left out. */
    public void initWithoutAddDefault(List<RegionJourneyTicketCode> codes) {
        if (codes == null) return;
        for (RegionJourneyTicketCode code : codes) {
            int index = indexOf(code);
            if (index >= 0) {
                // Two codes for the same price add up: quantities 1 and 2 give 3.
                quantities[index] += code.quantity;
            }
        }
    }

    /** A code names its price by ticket code, or by index when it has none. */
    private int indexOf(RegionJourneyTicketCode code) {
        if (code.ticketcode == null) {
            // With 3 prices, an index of 5 or -1 gives -1, so the code is dropped.
            return code.index >= 0 && code.index < prices.length ? code.index : -1;
        }
        for (int i = 0; i < prices.length; i++) {
            if (code.ticketcode.equals(prices[i].type)) return i;
        }
        return -1;
    }

    private int indexOf(JourneyPrice price) {
        for (int i = 0; i < prices.length; i++) {
            // Matches the same object first, otherwise an equal non-null type; returns -1 when
            // nothing matches.
            if (prices[i] == price || (price != null && price.type != null && price.type.equals(prices[i].type))) return i;
        }
        return -1;
    }

    public JourneyPrice[] getPrices() {
        return prices;
    }

    public int getQuantity(int index) {
        return quantities[index];
    }

    public void setQuantity(int index, int quantity) {
        // Negative quantities are stored as 0; an index outside prices throws.
        quantities[index] = Math.max(0, quantity);
    }

    /** The first price with tickets, or null for an empty cart. */
    public JourneyPrice getSelectedPrice() {
        for (int i = 0; i < prices.length; i++) {
            if (quantities[i] > 0) return prices[i];
        }
        return null;
    }

    public int getTotalCount() {
        int total = 0;
        for (int q : quantities) total += q;
        return total;
    }

    /** Leaves one ticket of the first chosen price. */
    public void normalize() {
        JourneyPrice selected = getSelectedPrice();
        clear();
        if (selected != null) {
            // selected comes from prices, so indexOf finds it, and a cart that had tickets ends
            // with a total of 1.
            quantities[indexOf(selected)] = 1;
        }
    }

    /** Takes tickets away from the last prices first until at most max are left. */
    public void cap(int max) {
        // A negative max counts as 0. Example: quantities [2, 1, 3] and max 4 give an excess of 2,
        // taken from the last index, which leaves [2, 1, 1].
        int excess = getTotalCount() - Math.max(0, max);
        for (int i = prices.length - 1; i >= 0 && excess > 0; i--) {
            int taken = Math.min(quantities[i], excess);
            quantities[i] -= taken;
            excess -= taken;
        }
    }

    public void clear() {
        for (int i = 0; i < quantities.length; i++) quantities[i] = 0;
    }

    /** Adds one ticket of a price of this cart; a price that is not one throws ArrayIndexOutOfBoundsException. */
    public void addToCart(JourneyPrice price) {
        quantities[indexOf(price)]++;
    }

    public void addToList(int region, int ticketType, List<RegionJourneyTicketCode> list) {
        for (int i = 0; i < prices.length; i++) {
            if (quantities[i] > 0) {
                // Both the index and the price type are stored, so initWithoutAddDefault finds a
                // price by its type, or by its position when the type is null.
                list.add(new RegionJourneyTicketCode(region, ticketType, i, prices[i].type, quantities[i]));
            }
        }
    }

    private long getAmount(boolean excludePaid) {
        long total = 0;
        for (int i = 0; i < prices.length; i++) {
            total += prices[i].getAmount(quantities[i], excludePaid);
        }
        // count multiplies the sum: amounts 5000 and 2500 with one ticket each and count 2 give
        // 15000, which is formatted as 150.
        return total * count;
    }

    private String getCurrency() {
        for (JourneyPrice price : prices) {
            // The first price that names a currency decides; with none, the amount is shown
            // without a currency.
            if (price.currency != null) return price.currency;
        }
        return null;
    }

    public String toPriceAmount(boolean excludePaid) {
        return JourneyPrice.formatAmount(getAmount(excludePaid), getCurrency());
    }

    /** The total first, then each chosen price: "75 SEK 2 × Adult, 1 × Child". */
    public String toFullPrice(boolean excludePaid) {
        StringBuilder b = new StringBuilder(toPriceAmount(excludePaid));
        String separator = " ";
        // Only prices with tickets are listed; the first is joined to the total with a space, and
        // later ones with a comma.
        for (int i = 0; i < prices.length; i++) {
            if (quantities[i] > 0) {
                b.append(separator).append(quantities[i]).append(" × ").append(prices[i].typename);
                separator = ", ";
            }
        }
        return b.toString();
    }

    /**
     * Writes each code with tickets as one message of the field: 1 ticket code, 2 quantity,
     * 3 index of the price.
     */
    public static void writeToPB(int field, ProtocolBufferOutput out, List<RegionJourneyTicketCode> codes, String tag) {
        if (codes == null) return;
        for (RegionJourneyTicketCode code : codes) {
            // Codes with a zero or negative quantity are skipped; a null ticket code leaves out
            // field 1, and the index alone names the price.
            if (code.quantity <= 0) continue;
            ProtocolBufferOutput message = new ProtocolBufferOutput();
            message.writeIfNotNull(1, code.ticketcode);
            message.write(2, code.quantity);
            message.write(3, code.index);
            out.write(field, message);
            LogUtils.d(tag, "ticket code " + code.ticketcode + " x " + code.quantity);
        }
    }
}
