package se.obvonia.android.mobitime.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import se.obvonia.android.mobitime.TicketWizards.Activities.TicketWizardActivity;
import se.obvonia.android.mobitime.TicketWizards.Models.TicketType;
import se.obvonia.android.mobitime.TicketWizards.Models.TicketTypeSelection;
import se.obvonia.android.mobitime.TicketWizards.WizardChoicesAndBuyTest;
import se.obvonia.android.mobitime.baseActivities.ActivityX;
import se.obvonia.android.mobitime.journey.Models.JourneyPrice;
import se.obvonia.android.mobitime.journey.Models.RegionJourneyTicketCode;
import se.obvonia.test.StubTest;
import se.obvonia.util.ProtocolBufferInput;
import se.obvonia.util.ProtocolBufferOutput;

/** The cart's rules, the wizard's price text and buyTicket's count. */
@RunWith(RobolectricTestRunner.class)
public class PriceRulesTest extends StubTest {
    private JourneyPrice adult;
    private JourneyPrice youth;

    @Before
    public void prices() {
        adult = price("adult", "Adult", 3000);
        youth = price("youth", "Youth", 1800);
        ActivityX.saveToPreferences(app, "introduction_store", "introduction_key_show", 1);
    }

    private static JourneyPrice price(String type, String name, int amount) {
        JourneyPrice p = new JourneyPrice();
        p.type = type;
        p.typename = name;
        p.amount = amount;
        p.currency = "SEK";
        return p;
    }

    private JourneyPriceCart cart(int adults, int youths) {
        JourneyPriceCart cart = new JourneyPriceCart(new JourneyPrice[]{adult, youth});
        cart.initWithoutAddDefault(Arrays.asList(new RegionJourneyTicketCode(1, 1, 0, "adult", adults),
                new RegionJourneyTicketCode(1, 1, 1, "youth", youths)));
        return cart;
    }

    private static List<Integer> quantities(JourneyPriceCart cart) {
        List<RegionJourneyTicketCode> codes = new ArrayList<>();
        cart.addToList(1, 1, codes);
        List<Integer> result = new ArrayList<>();
        for (RegionJourneyTicketCode code : codes) result.add(code.index * 100 + code.quantity);
        return result;
    }

    @Test
    public void cartNormalizeCapAndClear() {
        JourneyPriceCart cart = cart(0, 3);
        cart.normalize();
        // one ticket of the first chosen price
        assertEquals(Arrays.asList(101), quantities(cart));

        cart = cart(2, 3);
        cart.cap(3);
        assertEquals(Arrays.asList(2, 101), quantities(cart));
        cart.cap(1);
        assertEquals(Arrays.asList(1), quantities(cart));

        cart.clear();
        assertEquals(0, cart.getTotalCount());
        assertNull(cart.getSelectedPrice());
        // init gives an empty cart one ticket of the first price; codes of other prices are left out
        cart = new JourneyPriceCart(new JourneyPrice[]{adult, youth});
        cart.init(Arrays.asList(new RegionJourneyTicketCode(1, 1, 0, "gone", 4)));
        assertEquals(Arrays.asList(1), quantities(cart));
    }

    private static List<TicketTypeSelection> selections(int tab, int... path) {
        List<TicketTypeSelection> list = new ArrayList<>();
        list.add(new TicketTypeSelection(1, tab, 0, tab, -1));
        for (int i = 0; i < path.length; i++) list.add(new TicketTypeSelection(1, tab, i + 1, path[i], -1));
        return list;
    }

    private static TicketWizardActivity loaded(ActivityController<TicketWizardActivity> c) throws Exception {
        waitFor(() -> c.get().ticketType != null);
        return c.get();
    }

    @Test
    public void priceTextForOneAndForSeveralTickets() throws Exception {
        ActivityController<TicketWizardActivity> c = WizardChoicesAndBuyTest.start(region());
        TicketWizardActivity a = loaded(c);
        TicketType single1 = a.ticketType.childs[0].childs[0];
        List<TicketTypeSelection> single = selections(0, 0);
        a.regionJourneyTicketCodes.clear();
        assertEquals("30 SEK Adult", a.getPriceText(single1.prices, single, false, null));
        assertEquals("30 SEK", a.getPriceText(single1.prices, single, true, null));

        a.regionJourneyTicketCodes.addAll(Arrays.asList(new RegionJourneyTicketCode(1, 1, 0, "adult", 2),
                new RegionJourneyTicketCode(1, 1, 1, "youth", 1)));
        assertEquals("78 SEK 2 × Adult, 1 × Youth", a.getPriceText(single1.prices, single, false, null));
        assertEquals("78 SEK", a.getPriceText(single1.prices, single, true, null));

        // where one ticket may be bought, several are shown as one
        TicketType week = a.ticketType.childs[1].childs[0].childs[1];
        assertEquals("240 SEK Adult", a.getPriceText(week.prices, selections(1, 0, 1), false, null));

        // a chosen count multiplies the price
        TicketType day = a.ticketType.childs[2].childs[0];
        List<TicketTypeSelection> days = selections(2, 0);
        days.get(1).countIndex = 1;
        assertEquals("240 SEK 2 × Adult", a.getPriceText(day.prices, days, false, day.count));
        c.pause().stop().destroy();
    }

    @Test
    public void buyTicketsCountIsTheChosenCountOrOne() throws Exception {
        WizardChoicesAndBuyTest.agreeToGdpr();
        ActivityController<TicketWizardActivity> c = WizardChoicesAndBuyTest.start(region());
        TicketWizardActivity a = loaded(c);
        List<TicketTypeSelection> days = selections(2, 0);
        int[] countIndices = {2, -1, 7};
        int[] expected = {3, 1, 1};
        for (int i = 0; i < countIndices.length; i++) {
            days.get(1).countIndex = countIndices[i];
            TicketWizardActivity.buyTicket(a, 1, a.ticketType, days, new ArrayList<RegionJourneyTicketCode>(), false);
            ProtocolBufferOutput order = (ProtocolBufferOutput) shadowOf(a).getNextStartedActivityForResult().intent.getSerializableExtra("key_request");
            ProtocolBufferInput in = new ProtocolBufferInput(order.toByteArray());
            assertEquals(expected[i], in.getInt32(49, 0));
            assertEquals("day", in.getString(35));
        }
        c.pause().stop().destroy();
    }
}
