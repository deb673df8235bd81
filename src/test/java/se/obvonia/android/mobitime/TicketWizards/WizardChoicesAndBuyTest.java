/*
 * Robolectric tests that drive TicketWizardActivity through its fragments and check the screens it
 * opens. Each test follows the same steps: start() builds the activity for a region, path() or
 * shown() steps through the stacked tree and its pickers, the test asserts on texts or on rows the
 * wizard writes to the app's database, and the test ends by pausing, stopping and destroying the
 * controller. click() idles the main looper after each click and shown() waits until the fragment
 * has settled, so each lookup sees the screen that the previous action produced. Buying is checked
 * through the intents the wizard starts. Those intents carry the order as protocol-buffer bytes,
 * which a test reads back field by field.
 */
package se.obvonia.android.mobitime.TicketWizards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import se.obvonia.android.ResourceRequests;
import se.obvonia.android.dialogfragments.NotificationWithSubtitlesDialogFragment;
import se.obvonia.android.helpers.DB.MobiTimeDBOpenHelper;
import se.obvonia.android.mobitime.GDPR.Activities.PersonalInformationActivity;
import se.obvonia.android.mobitime.GDPR.GDPRResourceAgreement;
import se.obvonia.android.mobitime.GDPR.Models.ResourceAgreement;
import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.SplashActivity;
import se.obvonia.android.mobitime.TicketWizards.Activities.BuyEventTicketActivity;
import se.obvonia.android.mobitime.TicketWizards.Activities.TicketWizardActivity;
import se.obvonia.android.mobitime.TicketWizards.Fragments.SingleChoiseFragment;
import se.obvonia.android.mobitime.TicketWizards.Fragments.SinglePriceSelectionFragment;
import se.obvonia.android.mobitime.TicketWizards.Fragments.SpinnerChoiseFragment;
import se.obvonia.android.mobitime.TicketWizards.Fragments.StackedTicketTypeFragment;
import se.obvonia.android.mobitime.TicketWizards.Models.TicketTypeSelection;
import se.obvonia.android.mobitime.baseActivities.ActivityX;
import se.obvonia.android.mobitime.changeregion.Models.Region;
import se.obvonia.android.mobitime.journey.Models.RegionJourneyTicketCode;
import se.obvonia.android.mobitime.main.Activities.PlanTripActivity;
import se.obvonia.android.mobitime.payment.Activities.PaymentActivity;
import se.obvonia.android.mobitime.payment.PriceSelectionFragment;
import se.obvonia.android.mobitime.res.ResourceIdentifier;
import se.obvonia.test.StubTest;
import se.obvonia.util.ProtocolBufferInput;
import se.obvonia.util.ProtocolBufferOutput;

/** The wizard's choices of count and price, its information dialog, buying, and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class WizardChoicesAndBuyTest extends StubTest {

    @Before
    public void introductionSeen() {
        // Runs before every test, so each wizard starts with this value already stored under the
        // introduction store and key.
        ActivityX.saveToPreferences(app, "introduction_store", "introduction_key_show", 1);
    }

    /**
     * The region goes in twice, as its id and as the serialized object. setup() runs the activity
     * through create, start, resume and visible, so the container already holds a fragment when a
     * test looks for one.
     */
    static ActivityController<TicketWizardActivity> start(Region region) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TicketWizardActivity.class)
                .putExtra("key_region_id", region.regionId).putExtra("key_region", region);
        return Robolectric.buildActivity(TicketWizardActivity.class, intent).setup();
    }

    static void click(View view) {
        view.performClick();
        // Idling the main looper runs the fragment transactions and other work that the click
        // posted, before the next lookup.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View shown(final TicketWizardActivity a, final Class<? extends Fragment> type) throws Exception {
        // The wait ends only when the container's fragment is of the wanted type, is resumed and
        // has a view. Without these checks the helper could return the view of the fragment being
        // replaced.
        waitFor(() -> {
            Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.container);
            return type.isInstance(f) && f.isResumed() && f.getView() != null;
        });
        // The fragment is looked up again after the wait, because the lambda cannot hand f out.
        return a.getSupportFragmentManager().findFragmentById(R.id.container).getView();
    }

    /** Opens a tab of the stacked tree, then takes the given choice at each level below it. */
    static View path(TicketWizardActivity a, int tab, int... choices) throws Exception {
        View view = shown(a, StackedTicketTypeFragment.class);
        // Tabs are chosen by child index, so path(a, 2, 0) opens the third tab and then takes the
        // first row at its first level.
        click(((ViewGroup) view.findViewById(R.id.tabsContainer)).getChildAt(tab));
        for (int level = 0; level < choices.length; level++) {
            // Each level row of the tree opens a SingleChoiseFragment in the same container.
            click(((ViewGroup) view.findViewById(R.id.levelsContainer)).getChildAt(level));
            View picker = shown(a, SingleChoiseFragment.class);
            click(((ViewGroup) picker.findViewById(R.id.choiseRows)).getChildAt(choices[level]));
            // The tree view is fetched anew after every pick, so the next level row is taken from
            // the tree as it stands after the choice.
            view = shown(a, StackedTicketTypeFragment.class);
        }
        // When no choices are given, the tree is returned with only the tab opened.
        return view;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String rowValue(View view, int id) {
        // Each row of the tree is a layout whose value sits in its own tvRowValue child.
        return text(view.findViewById(id), R.id.tvRowValue);
    }

    /**
     * Collects the first column of any query as integers, whatever the column holds; an empty
     * result gives an empty list.
     */
    static List<Integer> storedQuantities(String where) {
        List<Integer> result = new ArrayList<>();
        // Try-with-resources closes the cursor even when a read fails.
        try (Cursor c = MobiTimeDBOpenHelper.getInstance().getWritableDatabase().rawQuery(where, null)) {
            while (c.moveToNext()) result.add(c.getInt(0));
        }
        return result;
    }

    static void agreeToGdpr() throws Exception {
        // Records agreement to resource 1, 0, "gdpr.txt" under its current checksum for the region
        // name "Dala".
        ResourceIdentifier rid = new ResourceIdentifier(1, 0, "gdpr.txt");
        GDPRResourceAgreement.agree(new ResourceAgreement(rid, ResourceRequests.getChecksum(rid), "Dala"));
    }

    @Test
    public void countChoiceUpdatesTheTextsIsStoredAndBought() throws Exception {
        agreeToGdpr();
        ActivityController<TicketWizardActivity> c = start(region());
        View view = path(c.get(), 2, 0);
        // Until a count is chosen, the count row shows the text tr_16_152 as it stands and Buy
        // stays disabled.
        assertEquals("tr_16_152", rowValue(view, R.id.countRow));
        assertFalse(view.findViewById(R.id.btnBuy).isEnabled());

        click(view.findViewById(R.id.countRow));
        View picker = shown(c.get(), SpinnerChoiseFragment.class);
        Spinner spinner = picker.findViewById(R.id.choiseSpinner);
        // Spinner item i reads i + 1 days, so selecting index 2 below gives "3 days".
        assertEquals("2 days", spinner.getAdapter().getItem(1));
        spinner.setSelection(2);
        click(picker.findViewById(R.id.btnChoiseOk));

        view = shown(c.get(), StackedTicketTypeFragment.class);
        assertEquals("3 days", rowValue(view, R.id.countRow));
        // one adult for three days
        assertEquals("360 SEK 3 × Adult", rowValue(view, R.id.priceRow));
        assertTrue(view.findViewById(R.id.btnBuy).isEnabled());
        // The stored count_position is the spinner index 2, not the day count 3. The row is keyed
        // by region 1, position 2 and level 1.
        waitFor(() -> storedQuantities("SELECT count_position FROM ticketypeselection WHERE region = 1 AND position = 2 AND level = 1").contains(2));

        // the order is for the chosen count
        click(view.findViewById(R.id.btnBuy));
        // The payment request is handed over as a ProtocolBufferOutput extra; its bytes are read
        // back to check fields by number.
        ProtocolBufferInput order = new ProtocolBufferInput(((ProtocolBufferOutput) shadowOf(c.get())
                .getNextStartedActivityForResult().intent.getSerializableExtra("key_request")).toByteArray());
        assertEquals("day-all", order.getString(35));
        // The 3 here is the selected index 2 plus one.
        assertEquals(3, order.getInt32(49, 0));
        // Each test tears down its own activity, so no wizard outlives the test that started it.
        c.pause().stop().destroy();
    }

    @Test
    public void pricesForSeveralTicketsAreChosenShownAndStored() throws Exception {
        ActivityController<TicketWizardActivity> c = start(region());
        View view = path(c.get(), 0, 0);
        // Without a stored selection, the price row shows one adult ticket.
        assertEquals("30 SEK Adult", rowValue(view, R.id.priceRow));

        click(view.findViewById(R.id.priceRow));
        View picker = shown(c.get(), PriceSelectionFragment.class);
        ViewGroup rows = picker.findViewById(R.id.priceRows);
        // The first price row starts with one ticket.
        assertEquals("1", text(rows.getChildAt(0), R.id.tvPriceQuantity));
        click(rows.getChildAt(0).findViewById(R.id.btnPricePlus));
        click(rows.getChildAt(1).findViewById(R.id.btnPricePlus));
        click(rows.getChildAt(1).findViewById(R.id.btnPricePlus));
        // Two adults at 30 SEK give 60, and the two youths add 36, for 96 in all.
        assertEquals("96 SEK 2 × Adult, 2 × Youth", text(picker, R.id.tvPriceTotal));
        // This click makes five tickets: two adults and three youths.
        click(rows.getChildAt(1).findViewById(R.id.btnPricePlus));
        // five tickets at most
        assertFalse(rows.getChildAt(0).findViewById(R.id.btnPricePlus).isEnabled());
        // Taking one youth away goes back to four tickets and 96 SEK before the choice is
        // confirmed.
        click(rows.getChildAt(1).findViewById(R.id.btnPriceMinus));
        click(picker.findViewById(R.id.btnPriceDone));

        view = shown(c.get(), StackedTicketTypeFragment.class);
        assertEquals("96 SEK 2 × Adult, 2 × Youth", rowValue(view, R.id.priceRow));
        // Quantities are stored one row per ticketindex, adult then youth, so the list reads [2,
        // 2].
        waitFor(() -> storedQuantities("SELECT quantity FROM regionjtc WHERE regionid = 1 AND tickettype = 1 ORDER BY ticketindex").equals(Arrays.asList(2, 2)));
        c.pause().stop().destroy();
    }

    @Test
    public void whereOneTicketMayBeBoughtOnePriceIsShownAndListed() throws Exception {
        // Stores a selection of two youth tickets at index 1 for region 1 and ticket type 1, which
        // the wizard loads on start.
        MobiTimeDBOpenHelper.getInstance(app).Create(new RegionJourneyTicketCode(1, 1, 1, "youth", 2));
        ActivityController<TicketWizardActivity> c = start(region());
        View view = path(c.get(), 1, 0, 1);
        // where one ticket may be bought, several are shown as one
        assertEquals("150 SEK Youth", rowValue(view, R.id.priceRow));

        click(view.findViewById(R.id.priceRow));
        View picker = shown(c.get(), SinglePriceSelectionFragment.class);
        RadioGroup group = picker.findViewById(R.id.priceGroup);
        // Each price is one radio row.
        assertEquals(2, group.getChildCount());
        assertEquals("240 SEK Adult", ((TextView) group.getChildAt(0)).getText().toString());
        // a choice and its storing are in TicketWizardActivityTest.choicesAreStoredAndRestoredOnReopening
        c.pause().stop().destroy();
    }

    @Test
    public void informationShowsTheValidityAndTheDescription() throws Exception {
        ActivityController<TicketWizardActivity> c = start(region());
        View view = path(c.get(), 0, 1);
        click(view.findViewById(R.id.btnInformation));

        NotificationWithSubtitlesDialogFragment dialog = null;
        // Finds the information dialog among the activity's fragments; if several match, the last
        // one wins.
        for (Fragment f : c.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof NotificationWithSubtitlesDialogFragment) dialog = (NotificationWithSubtitlesDialogFragment) f;
        }
        ViewGroup sections = dialog.getDialog().findViewById(R.id.subtitlesContainer);
        // The dialog holds four texts: a heading and the validity "2:00:00\n", then a second
        // heading and the description.
        assertEquals(4, sections.getChildCount());
        assertEquals("tr_16_751", ((TextView) sections.getChildAt(0)).getText().toString());
        assertEquals("2:00:00\n", ((TextView) sections.getChildAt(1)).getText().toString());
        assertEquals("tr_16_752", ((TextView) sections.getChildAt(2)).getText().toString());
        assertEquals("Valid for one journey with changes within the chosen zones.\n\nChanges between the zones are included.",
                ((TextView) sections.getChildAt(3)).getText().toString());
        c.pause().stop().destroy();
    }

    @Test
    public void buyAsksForConsentFirstThenOpensPaymentWithTheOrder() throws Exception {
        MobiTimeDBOpenHelper db = MobiTimeDBOpenHelper.getInstance(app);
        // Stored before the wizard starts, so the tree opens with two youth tickets already
        // chosen.
        db.Create(new RegionJourneyTicketCode(1, 1, 1, "youth", 2));
        // consent is asked only in a stored region
        Region region = region();
        // Only the region is stored here; no agreement is recorded, so the first Buy asks for
        // consent.
        db.Create(region);
        final ActivityController<TicketWizardActivity> c = start(region);
        View view = path(c.get(), 0, 0);
        assertEquals("36 SEK 2 × Youth", rowValue(view, R.id.priceRow));
        click(view.findViewById(R.id.btnBuy));

        // The consent screen is started for a result, and this waits until that start has been
        // recorded.
        waitFor(() -> shadowOf(c.get()).peekNextStartedActivityForResult() != null);
        IntentForResult consent = shadowOf(c.get()).getNextStartedActivityForResult();
        assertEquals(PersonalInformationActivity.class.getName(), consent.intent.getComponent().getClassName());
        // Consent is started with request code 53.
        assertEquals(53, consent.requestCode);

        // Robolectric does not run the started activity, so the consent screen is built here from
        // the same intent and driven on its own.
        ActivityController<PersonalInformationActivity> pi = Robolectric.buildActivity(PersonalInformationActivity.class, consent.intent).setup();
        // The agreement text loads after setup, and Accept is pressed only once it is shown.
        waitFor(() -> ((TextView) pi.get().findViewById(R.id.tvAgreementText)).getText().toString().startsWith("Personal data"));
        click(pi.get().findViewById(R.id.btnAccept));
        assertEquals(Activity.RESULT_OK, shadowOf(pi.get()).getResultCode());
        assertTrue(pi.get().isFinishing());
        pi.pause().stop().destroy();

        // Hands RESULT_OK back to the wizard for the consent request, after which it starts
        // payment at once.
        shadowOf(c.get()).receiveResult(consent.intent, Activity.RESULT_OK, null);
        IntentForResult payment = shadowOf(c.get()).getNextStartedActivityForResult();
        assertEquals(PaymentActivity.class.getName(), payment.intent.getComponent().getClassName());
        ProtocolBufferInput order = new ProtocolBufferInput(((ProtocolBufferOutput) payment.intent.getSerializableExtra("key_request")).toByteArray());
        assertEquals("single-1", order.getString(35));
        assertEquals(1, order.getInt32(49, 0));
        assertEquals(1, order.getInt32(5, 0));
        // In this order, field 49 holds 1, field 5 holds 1 and field 22 holds 4.
        assertEquals(4L, order.getInt64(22, 0));
        // the box is unchecked, so the ticket is activated later
        assertTrue(order.getBoolean(43, false));
        // The order and its intent carry the same uuid, as field 3 and the key_uuid extra.
        assertEquals(payment.intent.getStringExtra("key_uuid"), order.getString(3));
        @SuppressWarnings("unchecked")
        List<RegionJourneyTicketCode> selections = (List<RegionJourneyTicketCode>) payment.intent.getSerializableExtra("key_price_selections");
        assertEquals(1, selections.size());
        assertEquals("youth", selections.get(0).ticketcode);
        assertEquals(2, selections.get(0).quantity);

        // consent is given once
        click(view.findViewById(R.id.btnBuy));
        // The second Buy starts payment directly, with no second consent screen.
        assertEquals(PaymentActivity.class.getName(), shadowOf(c.get()).getNextStartedActivityForResult().intent.getComponent().getClassName());
        c.pause().stop().destroy();
    }

    @Test
    public void aPathWithoutAnAreaShowsTheErrorInstead() throws Exception {
        agreeToGdpr();
        ActivityController<TicketWizardActivity> c = start(region());
        // Only the tab is opened and no level is chosen, so tab 1's selections carry no area.
        path(c.get(), 1);
        List<TicketTypeSelection> selections = c.get().allSelections.get(1);
        // onBuy is called directly on tab 1's selections.
        c.get().onBuy(selections, true);
        assertEquals("Area not given!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The error stops the purchase, so no activity is started.
        assertEquals(null, shadowOf(c.get()).getNextStartedActivity());
        c.pause().stop().destroy();
    }

    @Test
    public void eventTicketsOpenTheirScreen() throws Exception {
        ActivityController<TicketWizardActivity> c = start(region());
        click(shown(c.get(), StackedTicketTypeFragment.class).findViewById(R.id.btnEvents));
        Intent started = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(BuyEventTicketActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("key_region_id", -1));
        // The event screen gets the same region, both as its id and as the serialized Region.
        assertEquals("Dala", ((Region) started.getSerializableExtra("key_region")).name);
        c.pause().stop().destroy();
    }

    @Test
    public void thePlannerReplacesTheWizardAsTheStart() throws Exception {
        // This test builds its region here with flag value 2048 | 8196 instead of using region().
        Region region = new Region(1, "Dala", 2048 | 8196, new int[0], 0);
        ActivityController<TicketWizardActivity> c = start(region);
        View view = shown(c.get(), StackedTicketTypeFragment.class);
        click(((ViewGroup) view.findViewById(R.id.tabsContainer)).getChildAt(0));
        click(((ViewGroup) view.findViewById(R.id.levelsContainer)).getChildAt(0));
        // The planner button sits on the choice picker that the first level row opens.
        click(shown(c.get(), SingleChoiseFragment.class).findViewById(R.id.btnChoisePlanner));

        Intent started = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(PlanTripActivity.class.getName(), started.getComponent().getClassName());
        // The planner is started as the root with FLAG_ACTIVITY_CLEAR_TOP, and the wizard
        // finishes, so the planner takes the wizard's place.
        assertTrue(started.getBooleanExtra("key_is_root", false));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(c.get().isFinishing());
        // After the switch, SplashActivity picks the planner as the starting screen for this
        // region.
        assertEquals(PlanTripActivity.class.getName(), SplashActivity.getStartingActivity(app, region).getComponent().getClassName());
        c.pause().stop().destroy();
    }

    @Test
    public void activateNowIsSavedInTheRegionPreferences() throws Exception {
        ActivityController<TicketWizardActivity> c = start(region());
        View view = path(c.get(), 0, 0);
        click(view.findViewById(R.id.cbActivateNow));
        // Clicking the box stores activatemanualy = 1 in region 1's preferences row.
        waitFor(() -> storedQuantities("SELECT activatemanualy FROM regionpreferences WHERE regionid = 1").contains(1));
        c.pause().stop().destroy();
    }
}
