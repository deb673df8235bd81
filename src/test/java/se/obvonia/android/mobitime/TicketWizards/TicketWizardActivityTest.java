/*
 * Robolectric tests of how the ticket wizard loads the ticket-type tree from the stub server and
 * shows it. Region 1 gets the stacked fragment with tabs, region 2 gets the default fragment, and
 * region 3 has no tree. The tests cover tab and level navigation, failure and retry, and pull to
 * refresh. They also check that choices are saved to the database when the wizard closes and
 * restored when it opens again. Stored rows that no longer match the tree are repaired by ticket
 * type id on load. The helpers look fragments up by tag or container and read row texts.
 */
package se.obvonia.android.mobitime.TicketWizards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static se.obvonia.android.mobitime.TicketWizards.WizardChoicesAndBuyTest.click;
import static se.obvonia.android.mobitime.TicketWizards.WizardChoicesAndBuyTest.start;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.List;

import de.greenrobot.event.EventBus;
import se.obvonia.android.events.OnResourceUpdatedEvent;
import se.obvonia.android.helpers.DB.MobiTimeDBOpenHelper;
import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.TicketWizards.Activities.TicketWizardActivity;
import se.obvonia.android.mobitime.TicketWizards.Fragments.SingleChoiseFragment;
import se.obvonia.android.mobitime.TicketWizards.Fragments.SinglePriceSelectionFragment;
import se.obvonia.android.mobitime.TicketWizards.Fragments.SpinnerChoiseFragment;
import se.obvonia.android.mobitime.TicketWizards.Fragments.StackedTicketTypeFragment;
import se.obvonia.android.mobitime.TicketWizards.Fragments.TicketTypeFragment;
import se.obvonia.android.mobitime.TicketWizards.Models.TicketTypeSelection;
import se.obvonia.android.mobitime.UrbanTickets.Activities.BuyUrbanTicketActivity;
import se.obvonia.android.mobitime.baseActivities.ActivityX;
import se.obvonia.android.mobitime.changeregion.Models.Region;
import se.obvonia.android.mobitime.journey.Models.RegionJourneyTicketCode;
import se.obvonia.android.mobitime.main.MobiTimeApplication;
import se.obvonia.test.StubTest;

/** Loading the ticket-type tree into the wizard, against the stub's TicketTypes.xml of regions 1 and 2. */
@RunWith(RobolectricTestRunner.class)
public class TicketWizardActivityTest extends StubTest {
    /**
     * The text that a level row shows as its value before anything is chosen, as the asserts
     * expect it.
     */
    private static final String CHOOSE = "tr_16_152";
    /**
     * Preference key for the open tab. The tests read -1 as no tab chosen.
     */
    private static final String TAB_PREF = "key_current_urban_ticket_selection";

    @Before
    public void introductionSeen() {
        // Marks the introduction as already seen, so the wizard starts no introduction activity
        // that would get in the way of the tests' started-activity checks.
        ActivityX.saveToPreferences(app, "introduction_store", "introduction_key_show", 1);
    }

    private static Region region2() {
        return new Region(2, "Town", 2048, new int[]{0xFF1E5A8C, 0xFFFFFFFF}, 0);
    }

    /**
     * Waits until the fragment under the tag is resumed and has a view, then casts it to the
     * caller's type without a check. A wrong T only fails where the caller uses the result.
     */
    private static <T extends Fragment> T shown(final TicketWizardActivity a, final String tag) throws Exception {
        waitFor(() -> {
            Fragment f = a.getSupportFragmentManager().findFragmentByTag(tag);
            return f != null && f.isResumed() && f.getView() != null;
        });
        @SuppressWarnings("unchecked")
        T f = (T) a.getSupportFragmentManager().findFragmentByTag(tag);
        return f;
    }

    private static String value(ViewGroup rows, int i) {
        return ((TextView) rows.getChildAt(i).findViewById(R.id.tvRowValue)).getText().toString();
    }

    private static String title(ViewGroup rows, int i) {
        return ((TextView) rows.getChildAt(i).findViewById(R.id.tvRowTitle)).getText().toString();
    }

    /** Opens a level's picker by its row and takes the choice at position. */
    private static void choose(TicketWizardActivity a, ViewGroup rows, int row, int position) throws Exception {
        click(rows.getChildAt(row));
        waitFor(() -> a.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SingleChoiseFragment);
        ViewGroup items = a.getSupportFragmentManager().findFragmentById(R.id.container).getView().findViewById(R.id.choiseRows);
        click(items.getChildAt(position));
    }

    /**
     * Reads the saved choice rows of one tab of one region straight from the database.
     */
    private static List<TicketTypeSelection> stored(int region, int tab) {
        return TicketTypeSelection.findSelectionsForRegion(MobiTimeDBOpenHelper.getInstance(), region, tab);
    }

    /**
     * Runs the activity through pause, stop and destroy. The tests that check saved choices only
     * wait for them after this call.
     */
    private static void close(ActivityController<TicketWizardActivity> c) {
        c.pause().stop().destroy();
    }

    @Test
    public void stackedTreeShowsEveryTabAndATabsLevels() throws Exception {
        ActivityController<TicketWizardActivity> c = start(region());
        // Region 1's tree uses the stacked layout, so its fragment is looked up by the stacked
        // tag.
        StackedTicketTypeFragment f = shown(c.get(), "StackedTicketTypeFragment");
        ViewGroup tabs = f.getView().findViewById(R.id.tabsContainer);
        assertEquals(3, tabs.getChildCount());
        assertEquals("Single ticket", value(tabs, 0));
        assertEquals("Period ticket", value(tabs, 1));
        assertEquals("Day ticket", value(tabs, 2));
        assertTrue(f.getView().findViewById(R.id.btnEvents).isShown());

        click(tabs.getChildAt(1));
        // Choosing a tab collapses the list to that tab alone, with its level rows shown below it.
        assertEquals(1, tabs.getChildCount());
        ViewGroup levels = f.getView().findViewById(R.id.levelsContainer);
        assertEquals(1, levels.getChildCount());
        assertEquals("Period ticket", title(levels, 0));
        assertEquals(CHOOSE, value(levels, 0));
        assertEquals("Travel as much as you like", ((TextView) f.getView().findViewById(R.id.tvProductInformation)).getText().toString());

        // back returns to the list of tabs
        c.get().onBackPressed();
        assertEquals(3, tabs.getChildCount());
        close(c);
    }

    @Test
    public void defaultTreeShowsTheTabChoiceAndSwitchesTabs() throws Exception {
        ActivityController<TicketWizardActivity> c = start(region2());
        // Region 2 gets the default layout, where the tab choice is itself the first level row.
        TicketTypeFragment f = shown(c.get(), "TicketTypeFragment.tag");
        ViewGroup levels = f.getView().findViewById(R.id.levelsContainer);
        assertEquals(1, levels.getChildCount());
        assertEquals("Tickets", title(levels, 0));
        assertEquals(CHOOSE, value(levels, 0));
        assertFalse(f.getView().findViewById(R.id.btnEvents).isShown());

        choose(c.get(), levels, 0, 1);
        // The choice replaces the fragment, so it is looked up again rather than reusing the old
        // reference.
        f = shown(c.get(), "TicketTypeFragment.tag");
        levels = f.getView().findViewById(R.id.levelsContainer);
        assertEquals("County ticket", value(levels, 0));
        // After the choice, row 0 shows the chosen tab and a new row 1 for that tab's first level
        // waits for its own choice.
        assertEquals("County ticket", title(levels, 1));
        assertEquals(CHOOSE, value(levels, 1));
        close(c);
    }

    @Test
    public void failedFetchShowsTheMessageAndAResourceUpdateOrRetryFetchesAgain() throws Exception {
        app.getSharedPreferences(MobiTimeApplication.PROPERTIES_PREFS, Context.MODE_PRIVATE).edit()
                .putString("baseaddr", "127.0.0.1:1").commit();
        ActivityController<TicketWizardActivity> c = start(region());
        final View retry = c.get().findViewById(R.id.btnTryAgain);
        waitFor(() -> retry.getVisibility() == View.VISIBLE);
        final AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(first);
        // No tree fragment is added while the fetch has failed.
        assertNull(c.get().getSupportFragmentManager().findFragmentByTag("StackedTicketTypeFragment"));

        // an updated resource fetches again, and fails again
        EventBus.getDefault().post(new OnResourceUpdatedEvent(c.get().getIdentifiers()[0]));
        // Waiting for a dialog other than the first shows that the event started a new fetch, and
        // the new fetch failed too.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != first && retry.getVisibility() == View.VISIBLE);

        app.getSharedPreferences(MobiTimeApplication.PROPERTIES_PREFS, Context.MODE_PRIVATE).edit()
                .putString("baseaddr", server.getAddress()).commit();
        click(retry);
        // The button is hidden right on the click, before the new fetch completes.
        assertEquals(View.GONE, retry.getVisibility());
        shown(c.get(), "StackedTicketTypeFragment");
        close(c);
    }

    @Test
    public void regionWithoutTicketTypesOpensUrbanTicketsAsRoot() throws Exception {
        // Region 3 has no ticket types in the stub, so the wizard hands over to urban tickets.
        final ActivityController<TicketWizardActivity> c = start(new Region(3, "Village", 2048, new int[0], 0));
        waitFor(() -> shadowOf(c.get()).peekNextStartedActivity() != null);
        Intent started = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(BuyUrbanTicketActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("key_is_root", false));
        assertEquals(3, started.getIntExtra("key_region_id", -1));
        // The wizard finishes itself after starting the urban ticket screen as the task root.
        assertTrue(c.get().isFinishing());
        close(c);
    }

    @Test
    public void pullToRefreshReloadsTheTreeWithNoTabChosen() throws Exception {
        ActivityController<TicketWizardActivity> c = start(region());
        StackedTicketTypeFragment f = shown(c.get(), "StackedTicketTypeFragment");
        click(((ViewGroup) f.getView().findViewById(R.id.tabsContainer)).getChildAt(2));

        // The test reaches the refresh listener through SwipeRefreshLayout's private field and
        // calls it directly, which stands in for a swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(f.swipeRefreshLayout)).onRefresh();

        final StackedTicketTypeFragment old = f;
        // The reload replaces the fragment, so the test waits until the tag maps to an instance
        // other than the old one.
        waitFor(() -> c.get().getSupportFragmentManager().findFragmentByTag("StackedTicketTypeFragment") != old);
        f = shown(c.get(), "StackedTicketTypeFragment");
        assertNotSame(old, f);
        assertEquals(3, ((ViewGroup) f.getView().findViewById(R.id.tabsContainer)).getChildCount());
        // The default of 5 passed to readFromPrefs shows that -1 was stored, undoing the earlier
        // choice of tab 2.
        assertEquals(-1, ActivityX.readFromPrefs(TAB_PREF, 5));
        close(c);
    }

    @Test
    public void choicesAreStoredAndRestoredOnReopening() throws Exception {
        ActivityController<TicketWizardActivity> c = start(region());
        // a count on the day tab
        View view = WizardChoicesAndBuyTest.path(c.get(), 2, 0);
        click(view.findViewById(R.id.countRow));
        View picker = WizardChoicesAndBuyTest.shown(c.get(), SpinnerChoiseFragment.class);
        ((Spinner) picker.findViewById(R.id.choiseSpinner)).setSelection(2);
        click(picker.findViewById(R.id.btnChoiseOk));
        // then a single price on the period tab
        c.get().onBackPressed();
        view = WizardChoicesAndBuyTest.path(c.get(), 1, 0, 1);
        click(view.findViewById(R.id.priceRow));
        picker = WizardChoicesAndBuyTest.shown(c.get(), SinglePriceSelectionFragment.class);
        // Radio button 1 picks the price that is later saved with the code "youth".
        click(((RadioGroup) picker.findViewById(R.id.priceGroup)).getChildAt(1));
        close(c);
        // The saving happens asynchronously after close. So the test polls until tab 1 has three
        // rows, the last with id "period-town-7", and the saved ticket code is "youth".
        waitFor(() -> stored(1, 1).size() == 3 && "period-town-7".equals(stored(1, 1).get(2).ticketTypeId)
                && "youth".equals(RegionJourneyTicketCode.getTicketCodes(MobiTimeDBOpenHelper.getInstance(), 1, 1).get(0).ticketcode));

        c = start(region());
        StackedTicketTypeFragment f = shown(c.get(), "StackedTicketTypeFragment");
        ViewGroup tabs = f.getView().findViewById(R.id.tabsContainer);
        // The reopened wizard opens on the last tab used, the period tab, which is the only one
        // listed.
        assertEquals(1, tabs.getChildCount());
        assertEquals("Period ticket", value(tabs, 0));
        ViewGroup levels = f.getView().findViewById(R.id.levelsContainer);
        assertEquals("Town", value(levels, 0));
        assertEquals("7 days", value(levels, 1));
        assertEquals("150 SEK Youth", WizardChoicesAndBuyTest.rowValue(f.getView(), R.id.priceRow));

        c.get().onBackPressed();
        click(tabs.getChildAt(2));
        // The count chosen on tab 2 was saved as well and is shown again after reopening.
        assertEquals("3 days", WizardChoicesAndBuyTest.rowValue(f.getView(), R.id.countRow));
        assertTrue(f.getView().findViewById(R.id.btnBuy).isEnabled());
        close(c);
        // The row for level 1 of tab 2 holds the count index picked earlier.
        assertEquals(2, stored(1, 2).get(1).countIndex);
    }

    @Test
    public void storedChoicesAreRepairedByTicketTypeId() throws Exception {
        MobiTimeDBOpenHelper db = MobiTimeDBOpenHelper.getInstance(app);
        // tab 0: the stored id is gone from the tree
        db.Create(new TicketTypeSelection(1, 0, 0, 0, -1, null));
        db.Create(new TicketTypeSelection(1, 0, 1, 2, -1, "single-3"));
        // tab 1: the id moved to other indices
        db.Create(new TicketTypeSelection(1, 1, 0, 1, -1, null));
        db.Create(new TicketTypeSelection(1, 1, 1, 0, -1, null));
        db.Create(new TicketTypeSelection(1, 1, 2, 3, 2, "period-county-30"));
        // tab 2: rows from before ids were stored get them from their indices
        db.Create(new TicketTypeSelection(1, 2, 0, 2, -1, null));
        db.Create(new TicketTypeSelection(1, 2, 1, 0, 1, null));
        // Opens on tab 1, so the repaired period choices are the ones on screen.
        ActivityX.saveToPrefs(TAB_PREF, 1);

        ActivityController<TicketWizardActivity> c = start(region());
        StackedTicketTypeFragment f = shown(c.get(), "StackedTicketTypeFragment");
        ViewGroup levels = f.getView().findViewById(R.id.levelsContainer);
        // The rows follow the stored id period-county-30 rather than its old indices.
        assertEquals("County", value(levels, 0));
        assertEquals("30 days", value(levels, 1));

        // The repair is written back asynchronously, so the test polls until tab 0 has lost its
        // unmatched row and tab 1's level 1 selection has moved to 1.
        waitFor(() -> stored(1, 0).size() == 1 && stored(1, 1).get(1).selection == 1);
        List<TicketTypeSelection> tab1 = stored(1, 1);
        assertEquals(3, tab1.size());
        assertEquals(0, tab1.get(2).selection);
        // rebuilt rows carry no count
        assertEquals(-1, tab1.get(2).countIndex);
        List<TicketTypeSelection> tab2 = stored(1, 2);
        // The row for level 0 of tab 2 still has no id after the load, while its level 1 row gets
        // "day-all" from its indices and keeps its count index of 1.
        assertNull(tab2.get(0).ticketTypeId);
        assertEquals("day-all", tab2.get(1).ticketTypeId);
        assertEquals(1, tab2.get(1).countIndex);
        close(c);
    }

    @Test
    public void loadResetsATabPastTheTreeAndKeepsTheLastOfEqualPriceCodes() throws Exception {
        MobiTimeDBOpenHelper db = MobiTimeDBOpenHelper.getInstance(app);
        // Three codes are stored, with an "adult" code present twice, first with quantity 1 and
        // then with quantity 2.
        db.Create(new RegionJourneyTicketCode(1, 1, 0, "adult", 1));
        db.Create(new RegionJourneyTicketCode(1, 1, 1, "youth", 1));
        db.Create(new RegionJourneyTicketCode(1, 1, 0, "adult", 2));
        // Tab 7 lies past the three tabs of the tree.
        ActivityX.saveToPrefs(TAB_PREF, 7);

        ActivityController<TicketWizardActivity> c = start(region());
        StackedTicketTypeFragment f = shown(c.get(), "StackedTicketTypeFragment");
        assertEquals(3, ((ViewGroup) f.getView().findViewById(R.id.tabsContainer)).getChildCount());
        // The stored tab is reset to -1, so all three tabs are listed and no tab is open.
        assertEquals(-1, ActivityX.readFromPrefs(TAB_PREF, 5));

        List<RegionJourneyTicketCode> codes = RegionJourneyTicketCode.getTicketCodes(db, 1, 1);
        // After the load only two codes are left: "youth" first, then "adult" with the quantity 2
        // of the later of the two equal entries.
        assertEquals(2, codes.size());
        assertEquals("youth", codes.get(0).ticketcode);
        assertEquals("adult", codes.get(1).ticketcode);
        assertEquals(2, codes.get(1).quantity);
        close(c);
    }
}
