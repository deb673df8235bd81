/*
 * Exercises TicketListActivity2 and the TicketBlobbService badge under Robolectric with the stub
 * server. Tickets are stored straight into the database with store (which the shared-list tests
 * use too). The list is started with start, and its rows are found by session tag. click and
 * clickDialogButton idle the main looper after each click, so a click's effects can be checked
 * right away. Teardown destroys the list and resets the static overlay permission, because
 * ShadowSettings keeps it between tests.
 */
package se.obvonia.android.mobitime.patternticket.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import se.obvonia.android.helpers.AppProperties;
import se.obvonia.android.helpers.DB.MobiTimeDBOpenHelper;
import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.baseActivities.ActivityX;
import se.obvonia.android.mobitime.TicketWizards.Activities.TicketWizardActivity;
import se.obvonia.android.mobitime.changeregion.Models.Region;
import se.obvonia.android.mobitime.main.Activities.PlanTripActivity;
import se.obvonia.android.mobitime.patternticket.Activities.TicketActivity2;
import se.obvonia.android.mobitime.patternticket.Activities.TicketListActivity2;
import se.obvonia.android.mobitime.patternticket.Fragments.ActiveTicketListFragment;
import se.obvonia.android.mobitime.patternticket.Fragments.OldTicketListFragment;
import se.obvonia.android.mobitime.patternticket.Models.PatternTicketPreview;
import se.obvonia.android.mobitime.patternticket.TicketBlobbService.TicketBlobbService;
import se.obvonia.android.mobitime.util.datamodels.UserSession;
import se.obvonia.android.net.XConnector;
import se.obvonia.stub.StubList;
import se.obvonia.stub.StubTicket;
import se.obvonia.test.StubTest;

/** The ticket list: its pages, closing, opening and buying tickets, shared tickets and the badge's rule. */
@RunWith(RobolectricTestRunner.class)
public class TicketListActivity2Test extends StubTest {
    private ActivityController<TicketListActivity2> controller;

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
        // ShadowSettings is static, so the overlay permission one test grants would otherwise
        // carry over into the next.
        ShadowSettings.setCanDrawOverlays(false);
    }

    /**
     * Stores a preview for region 1 directly in the database. In these tests flags 1 marks an
     * expired ticket and 2 a credited one.
     */
    static PatternTicketPreview store(String session, String desc, long validstart, long validend, int flags) {
        PatternTicketPreview ptp = new PatternTicketPreview();
        ptp.session = session;
        ptp.desc = desc;
        ptp.region = 1;
        ptp.validstart = validstart;
        ptp.validend = validend;
        ptp.flags = flags;
        MobiTimeDBOpenHelper.getInstance().Create(ptp);
        return ptp;
    }

    private TicketListActivity2 start(Region region, Integer page) {
        Intent intent = new Intent(app, TicketListActivity2.class)
                .putExtra("key_region_id", region.regionId).putExtra("key_region", region);
        // The cast picks the int overload of putExtra rather than the Serializable one an Integer
        // would match.
        if (page != null) intent.putExtra("key_startpage", (int) page);
        controller = Robolectric.buildActivity(TicketListActivity2.class, intent).setup();
        return controller.get();
    }

    private ViewGroup list() {
        return (ViewGroup) controller.get().findViewById(R.id.ticketList);
    }

    private View row(String session) {
        ViewGroup list = list();
        return list == null ? null : list.findViewWithTag(session);
    }

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickDialogButton(int which) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String latestDialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The message is a CharSequence; null is returned when no dialog has been shown.
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    @Test
    public void pagesListValidAndOldTicketsAndStartPagePicksThePage() throws Exception {
        long now = System.currentTimeMillis();
        store("VALID", "Valid ticket", now - 60000, now + 3600000, 0);
        store("EXPIRED", "Expired ticket", now - 7200000, now - 3600000, 1);
        // validend is only 3,600,000 ms after the epoch, long past, and the flags mark the ticket
        // credited; both push it to the old page.
        store("CREDITED", "Credited ticket", 0, 3600000, 2);

        start(region(), null);
        waitFor(() -> row("VALID") != null);
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("ActiveTicketListFragmentTag") instanceof ActiveTicketListFragment);
        assertEquals("Valid ticket", ((TextView) row("VALID").findViewById(R.id.tvTicketDesc)).getText().toString());
        // The active page lists only the valid ticket.
        assertEquals(1, list().getChildCount());
        controller.pause().stop().destroy();

        // Start page 1 opens the old page, where the expired and the credited tickets are both
        // listed.
        start(region(), 1);
        waitFor(() -> row("EXPIRED") != null && row("CREDITED") != null);
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("OldTicketListFragmentTag") instanceof OldTicketListFragment);
        assertEquals(2, list().getChildCount());
    }

    @Test
    public void pageSwitchFlipsBetweenThePages() throws Exception {
        TicketListActivity2 activity = start(region(), null);
        click(activity.findViewById(R.id.btnOldPage));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("OldTicketListFragmentTag") instanceof OldTicketListFragment);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("ActiveTicketListFragmentTag"));
        click(activity.findViewById(R.id.btnActivePage));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("ActiveTicketListFragmentTag") instanceof ActiveTicketListFragment);
    }

    @Test
    public void touchingTheHeaderOrBackClosesTheList() {
        TicketListActivity2 activity = start(region(), null);
        long t = SystemClock.uptimeMillis();
        // A single ACTION_DOWN on the header is enough to finish the list; no up event is needed.
        activity.findViewById(R.id.header).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();

        activity = start(region(), null);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void useOpensTheTicketAndTheListShowsItsChangeOnReturn() throws Exception {
        long now = System.currentTimeMillis();
        PatternTicketPreview ptp = store("VALID", "Valid ticket", now - 60000, now + 3600000, 0);
        TicketListActivity2 activity = start(region(), null);
        waitFor(() -> row("VALID") != null);
        click(row("VALID").findViewById(R.id.btnUse));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TicketActivity2.class.getName(), started.getComponent().getClassName());
        assertEquals("VALID", started.getStringExtra("key_session"));
        assertEquals(1, started.getIntExtra("key_region_id", -1));
        // The ticket screen is told it was opened from page 0, the active page.
        assertEquals(0, started.getIntExtra("key_current_page", -1));

        // the ticket screen credits it; back on the list it has moved to the old page
        ptp.flags = PatternTicketPreview.FLAG_CREDITED;
        MobiTimeDBOpenHelper.getInstance().Update(ptp);
        // Pausing and resuming makes the list reload from the database, so the credited ticket
        // leaves the active page.
        controller.pause().resume();
        waitFor(() -> row("VALID") == null);
        click(activity.findViewById(R.id.btnOldPage));
        waitFor(() -> row("VALID") != null);
    }

    @Test
    public void buyOpensTheWizardWithFeature2048ElseThePlanner() {
        TicketListActivity2 activity = start(region(), null);
        // With the test region, buy opens the ticket wizard as root and finishes the list.
        click(activity.findViewById(R.id.btnBuy));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TicketWizardActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("key_is_root", false));
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();

        // This region differs from region(), and with it buy opens the trip planner instead; both
        // paths finish the list.
        activity = start(new Region(1, "Dala", 0, new int[]{0xFF1E5A8C, 0xFFFFFFFF}, 0), null);
        click(activity.findViewById(R.id.btnBuy));
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlanTripActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sharedTicketsAreListedLockedToThisDeviceAndTheLockHelpShown() throws Exception {
        new UserSession("S1", null, null).save();
        String free = StubTicket.issueTicket(server.state, 1, "Shared free");
        String elsewhere = StubTicket.issueTicket(server.state, 1, "Shared elsewhere");
        StubList.shareTicket(server.state, "S1", free);
        StubList.shareTicket(server.state, "S1", elsewhere);
        // The other device has to be on the account before a ticket can be locked to it.
        StubList.addDevice(server.state, "S1", "OTHER", "Other phone");
        StubList.lock(server.state, "S1", elsewhere, "OTHER", System.currentTimeMillis() + 3600000);

        start(region(), null);
        waitFor(() -> row(free) != null && row(elsewhere) != null);
        View locked = row(elsewhere);
        assertEquals(View.GONE, locked.findViewById(R.id.btnUse).getVisibility());
        assertEquals(View.VISIBLE, locked.findViewById(R.id.tvTicketLock).getVisibility());
        assertNotNull(AppProperties.instance().getPatternTicketPreview(free));
        // Only the free shared ticket is stored on the device; the one locked elsewhere is not.
        assertNull(AppProperties.instance().getPatternTicketPreview(elsewhere));

        // The free row's lock button first shows the "tr_34_9" message; confirming it locks the
        // ticket to this device, hides the button and shows the lock text.
        click(row(free).findViewById(R.id.btnLock));
        assertEquals("tr_34_9", latestDialogMessage());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> row(free) != null && row(free).findViewById(R.id.btnLock).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, row(free).findViewById(R.id.tvTicketLock).getVisibility());
        // The stub's lock for the ticket names this device by its "uuid" connector parameter.
        assertEquals(XConnector.getExtraParam("uuid"), server.state.accounts.get("S1").locks.get(free)[0]);

        // the lock help of the one locked elsewhere shows the FAQ
        click(row(elsewhere).findViewById(R.id.btnLock));
        assertEquals("tr_34_7", latestDialogMessage());
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> latestDialogMessage().startsWith("Tickets on your account"));
    }

    @Test
    public void visibilityRuleIsPickedAndNeverVisibleAsksFirst() throws Exception {
        // With overlay permission already granted, tapping the rule opens the choice dialog
        // directly.
        ShadowSettings.setCanDrawOverlays(true);
        TicketListActivity2 activity = start(region(), null);
        TextView rule = activity.findViewById(R.id.tvBlobbVisibility);
        assertEquals(app.getString(R.string.ticket_badge_visible_when_active_ticket), rule.getText().toString());

        click(rule);
        // Item 0 picks always visible, which is applied and shown at once.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TicketBlobbService.EVisibilityRule.ALWAYS_VISIBLE, activity.ticketBlobbServiceHelper.getVisibilityRule());
        assertEquals(app.getString(R.string.ticket_badge_always_visible), rule.getText().toString());

        click(rule);
        // Item 2, never visible, first asks for confirmation with "tr_16_773"; declining keeps the
        // previous rule.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("tr_16_773", latestDialogMessage());
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(TicketBlobbService.EVisibilityRule.ALWAYS_VISIBLE, activity.ticketBlobbServiceHelper.getVisibilityRule());

        click(rule);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming applies never visible.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(TicketBlobbService.EVisibilityRule.NEVER_VISIBLE, activity.ticketBlobbServiceHelper.getVisibilityRule());
        assertEquals(app.getString(R.string.ticket_badge_never_visible), rule.getText().toString());
    }

    @Test
    public void withoutOverlayPermissionItIsAskedForFirst() {
        TicketListActivity2 activity = start(region(), null);
        click(activity.findViewById(R.id.tvBlobbVisibility));
        // Without overlay permission, tapping the rule first opens the system overlay setting for
        // a result.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());

        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        // After permission is granted, the choice dialog opens as fragment
        // "visiblity_change_dialog". The rule is still NEVER_VISIBLE, since nothing has been
        // picked yet, and the list stays open.
        assertEquals(TicketBlobbService.EVisibilityRule.NEVER_VISIBLE, activity.ticketBlobbServiceHelper.getVisibilityRule());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("visiblity_change_dialog"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void theBadgeCountsValidTicketsOpensTheListAndItsDeflatingClickClosesIt() throws Exception {
        long now = System.currentTimeMillis();
        store("VALID", "Valid ticket", now - 60000, now + 3600000, 0);
        // The badge service needs the region stored and chosen as current in the main preferences
        // before it starts.
        MobiTimeDBOpenHelper.getInstance().Create(region());
        ActivityX.saveToPreferences(app, ActivityX.PREFS_MAIN, ActivityX.KEY_REGION, 1);
        ShadowSettings.setCanDrawOverlays(true);
        ServiceController<TicketBlobbService> service = Robolectric.buildService(TicketBlobbService.class).create();
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        // Creating the service adds exactly one view to the window manager, the badge.
        assertEquals(1, windows.getViews().size());
        View badge = windows.getViews().get(0);
        // One valid ticket is stored, so the badge becomes visible once the service has counted
        // it.
        waitFor(() -> badge.getVisibility() == View.VISIBLE);

        click(badge);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(TicketListActivity2.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("key_region_id", -1));

        // The list is started with the intent the badge sent, as the system would start it.
        controller = Robolectric.buildActivity(TicketListActivity2.class, opened).setup();
        // Clicking the badge while the list it opened is showing closes the list instead of
        // opening another.
        click(badge);
        assertTrue(controller.get().isFinishing());

        TicketBlobbService.setVisibilityRule(app, TicketBlobbService.EVisibilityRule.NEVER_VISIBLE);
        // Setting never visible hides the badge at once, without restarting the service.
        assertEquals(View.GONE, badge.getVisibility());
        service.destroy();
    }
}
