/*
 * Tests the rules of JourneyPriceCart on a cart with two prices: "adult" at index 0 and "youth" at
 * index 1. Each test builds the cart from prices written as protocol-buffer bytes, loads stored
 * ticket codes into it, applies one rule and reads the quantities back through addToList.
 */
package se.obvonia.android.mobitime.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import se.obvonia.android.mobitime.journey.Models.JourneyPrice;
import se.obvonia.android.mobitime.journey.Models.RegionJourneyTicketCode;
import se.obvonia.util.ProtocolBufferInput;
import se.obvonia.util.ProtocolBufferOutput;

/** The cart's rules that the wizard's price texts and ticket counts rest on. */
@RunWith(RobolectricTestRunner.class)
public class PriceRulesTest {

    /**
     * Writes the type to field 1, the name to field 2, the amount to field 5 and "SEK" to field 6,
     * then builds the JourneyPrice from those bytes.
     */
    private static JourneyPrice price(String type, String name, int amount) throws Exception {
        ProtocolBufferOutput out = new ProtocolBufferOutput();
        out.write(1, type);
        out.write(2, name);
        out.write(5, amount);
        out.write(6, "SEK");
        return new JourneyPrice(new ProtocolBufferInput(out.toByteArray()));
    }

    private static JourneyPriceCart cart(int adults, int youths) throws Exception {
        JourneyPriceCart cart = new JourneyPriceCart(new JourneyPrice[]{price("adult", "Adult", 3000), price("youth", "Youth", 1800)});
        // The adult code has index 0 and the youth code has index 1, matching the order of the
        // prices given to the cart.
        cart.initWithoutAddDefault(Arrays.asList(new RegionJourneyTicketCode(1, 1, 0, "adult", adults),
                new RegionJourneyTicketCode(1, 1, 1, "youth", youths)));
        return cart;
    }

    /**
     * Encodes each listed code as index * 100 + quantity, so 101 is one ticket at index 1 and 2 is
     * two tickets at index 0. The encoding stays unique while quantities are below 100, and
     * entries with no tickets do not appear in the lists the tests expect.
     */
    private static List<Integer> quantities(JourneyPriceCart cart) {
        List<RegionJourneyTicketCode> codes = new ArrayList<>();
        cart.addToList(1, 1, codes);
        List<Integer> result = new ArrayList<>();
        for (RegionJourneyTicketCode code : codes) result.add(code.index * 100 + code.quantity);
        return result;
    }

    @Test
    public void cartNormalizeCapAndClear() throws Exception {
        JourneyPriceCart cart = cart(0, 3);
        // The cart starts with no adults and three youths.
        cart.normalize();
        // one ticket of the first chosen price
        assertEquals(Arrays.asList(101), quantities(cart));

        cart = cart(2, 3);
        // Capping 2 adults and 3 youths at 3 keeps both adults and one youth.
        cart.cap(3);
        assertEquals(Arrays.asList(2, 101), quantities(cart));
        // At a cap of 1 only one adult remains, and the youth entry drops out of the list.
        cart.cap(1);
        assertEquals(Arrays.asList(1), quantities(cart));

        cart.clear();
        assertEquals(0, cart.getTotalCount());
        // Once cleared, the cart has no tickets and no selected price.
        assertNull(cart.getSelectedPrice());
        // init gives an empty cart one ticket of the first price; codes of other prices are left out
        cart = cart(0, 0);
        cart.init(Arrays.asList(new RegionJourneyTicketCode(1, 1, 0, "gone", 4)));
        assertEquals(Arrays.asList(1), quantities(cart));
    }
}
