/*
 * Runs TicketActivity2 against the stub server to check the ticket screen end to end: loading from
 * the server or the cache, retries while the ticket is being issued, removal of a ticket that
 * never arrives, periodic verification, activation, the barcode menu and the help menu. Tests
 * start the screen with showTicket and then poll with waitFor, because loading, verifying and
 * barcode drawing all finish asynchronously. detailsIntent is also used by the refund tests to
 * reach the details screen the same way a user would.
 */
package se.obvonia.android.mobitime.patternticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.patternticket.Activities.TicketActivity2;
import se.obvonia.android.mobitime.patternticket.Barcode.Fragments.BarcodeFragment2;
import se.obvonia.android.mobitime.patternticket.Details.Activities.TicketDetailsActivity;
import se.obvonia.android.mobitime.patternticket.Fragments.TicketFragment2;
import se.obvonia.android.mobitime.patternticket.Models.PatternTicket;
import se.obvonia.android.mobitime.patternticket.Models.PatternTicketPreview;
import se.obvonia.android.util.FileCache;
import se.obvonia.customui.TicketView;

/** The ticket screen shows, verifies and activates a ticket, shows its barcode and opens its details. */
@RunWith(RobolectricTestRunner.class)
public class TicketScreenTest extends TicketTestBase {

    @Test
    public void showsTicketFromServerAndVerifiesIt() throws Exception {
        final String id = storeTicket(false);
        final ActivityController<TicketActivity2> c = showTicket(id);
        final TicketActivity2 a = c.get();
        // The first text row reads description and price once the ticket has loaded; the other
        // rows are read only after that.
        waitFor(() -> "Vuxen  30 kr".equals(text(a, R.id.textView1)));
        assertEquals("Zon A", text(a, R.id.textView2));
        assertEquals("Zon B", text(a, R.id.textView3));
        // The session id is shown in groups of four: "ABCD1234..." shows as "ABCD 1234", so the
        // first 9 characters are compared.
        assertEquals(id.substring(0, 4) + " " + id.substring(4, 8), text(a, R.id.textView7).substring(0, 9));
        assertEquals("Dala", text(a, R.id.textView8));
        // A ticket that has not been activated shows its full 2 h validity as a duration.
        assertEquals("Valid 2:00:00", text(a, R.id.textView5));
        // the first verify runs at once: online with the server's count and log
        waitFor(() -> "1".equals(text(a, R.id.textView6)) && text(a, R.id.textView9).contains("tr_18_3"));
        assertTrue(text(a, R.id.textView9).contains("tr_18_1"));
        // Loading from the server stores the ticket under "pt" and updates the stored preview's
        // price.
        assertNotNull(new FileCache("pt").get(id));
        assertEquals("30 kr", stored(id).price.price);
        c.pause().stop().destroy();
    }

    @Test
    public void showsCachedTicketTheServerNoLongerHas() throws Exception {
        String id = storeTicket(false);
        // Loads the ticket once directly so it is cached, and then removes it from the stub, so
        // the screen can show it only from the cache.
        TicketActivity2.loadTicketFromServer(stored(id), null);
        server.state.tickets.remove(id);
        final ActivityController<TicketActivity2> c = showTicket(id);
        waitFor(() -> "Vuxen  30 kr".equals(text(c.get(), R.id.textView1)));
        // With only the cached copy, the count row shows the message key "tr_16_347" instead of a
        // number.
        assertEquals("tr_16_347", text(c.get(), R.id.textView6));
        c.pause().stop().destroy();
    }

    @Test
    public void retriesWhileTheTicketIsBeingIssued() throws Exception {
        String id = storeTicket(false);
        // The stub answers "not ready" twice; the screen must keep retrying until it gets the
        // ticket, which uses the counter up to 0.
        ticket(id).notReadyFetches = 2;
        final ActivityController<TicketActivity2> c = showTicket(id);
        waitFor(() -> "Vuxen  30 kr".equals(text(c.get(), R.id.textView1)));
        assertEquals(0, ticket(id).notReadyFetches);
        c.pause().stop().destroy();
    }

    @Test
    public void ticketNotHadAfterThreeTriesShowsTheMessageAndIsRemoved() throws Exception {
        String id = storeTicket(false);
        // Three "not ready" answers use up every try, so the screen shows the removal message and
        // deletes the stored preview.
        ticket(id).notReadyFetches = 3;
        final ActivityController<TicketActivity2> c = showTicket(id);
        waitFor(() -> removalDialog(c.get()) != null && stored(id) == null);
        // Settling first makes sure no second dialog is still on its way before the count is
        // checked; exactly one dialog fragment must be showing.
        settle();
        assertEquals(1, c.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment).count());
        ((AlertDialog) removalDialog(c.get()).getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Confirming the removal message closes the ticket screen.
        assertTrue(c.get().isFinishing());
        c.pause().stop().destroy();
    }

    /**
     * Finds the removal dialog by its key_message argument, since other dialog fragments may be on
     * the screen at the same time.
     */
    private static DialogFragment removalDialog(TicketActivity2 a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && "tr_16_384".equals(f.getArguments().getString("key_message"))) return (DialogFragment) f;
        }
        return null;
    }

    @Test
    public void verifiesEveryTenSecondsAndMarksACreditedTicket() throws Exception {
        final String id = storeTicket(false);
        final ActivityController<TicketActivity2> c = showTicket(id);
        waitFor(() -> "1".equals(text(c.get(), R.id.textView6)));
        // The credit is set only after the first verify has finished, so only a later periodic
        // verify can see it and store the ticket as credited.
        ticket(id).credited = true;
        waitFor(() -> stored(id).isCredited());
        c.pause().stop().destroy();
    }

    @Test
    public void activatesOnTheDeviceAndTheNextVerifyReportsIt() throws Exception {
        final String id = storeTicket(false);
        final ActivityController<TicketActivity2> c = showTicket(id);
        waitFor(() -> c.get().findViewById(R.id.btnActivate) != null && c.get().findViewById(R.id.btnActivate).isEnabled()
                && c.get().findViewById(R.id.btnActivate).getVisibility() == View.VISIBLE);
        final View button = c.get().findViewById(R.id.btnActivate);
        long before = System.currentTimeMillis();
        button.performClick();
        // Activation counts as done once the stub has a valid start, the stored clientFlags are
        // cleared and the activate button is hidden.
        waitFor(() -> ticket(id).validStart != 0 && stored(id).clientFlags == 0 && button.getVisibility() == View.GONE);
        PatternTicketPreview p = stored(id);
        assertEquals(ticket(id).validStart, p.validstart);
        // A second of slack allows for clock differences between the test and the code that sets
        // validStart.
        assertTrue(p.validstart >= before - 1000);
        // The stored validity keeps the 2 h length, starting from the activation time.
        assertEquals(HOURS_2, p.validend - p.validstart);
        c.pause().stop().destroy();
    }

    @Test
    public void barcodeMenuShowsTheBarcodeAndBackTheTicket() throws Exception {
        // The ticket is issued already activated, so the barcode menu item is offered.
        String id = storeTicket(true);
        final ActivityController<TicketActivity2> c = showTicket(id);
        final TicketActivity2 a = c.get();
        waitFor(() -> "Vuxen  30 kr".equals(text(a, R.id.textView1)));
        RoboMenu menu = new RoboMenu(a);
        // The menu is built explicitly so the test can check that the barcode item is there before
        // clicking it.
        a.onCreateOptionsMenu(menu);
        assertNotNull(menu.findItem(R.id.menu_barcode));
        shadowOf(a).clickMenuItem(R.id.menu_barcode);
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag(BarcodeFragment2.TAG) != null);
        waitFor(() -> barcodeTicket(a) != null && barcodeTicket(a).barcodeBitmap != null);
        // Back from the barcode must swap back to the ticket fragment instead of closing the
        // screen.
        a.onBackPressed();
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag(TicketFragment2.TAG) != null);
        assertNull(a.getSupportFragmentManager().findFragmentByTag(BarcodeFragment2.TAG));
        // a ticket update after the pause starts no barcode thread; the resume starts one
        waitFor(() -> ((TicketView) a.findViewById(R.id.ticketView1)).getTicket() != null);
        PatternTicket t = ((TicketView) a.findViewById(R.id.ticketView1)).getTicket();
        c.pause();
        settle();
        // Clearing the bitmap before pushing the ticket again makes any new barcode thread visible
        // as a non-null bitmap.
        t.barcodeBitmap = null;
        ((TicketFragment2) a.getSupportFragmentManager().findFragmentByTag(TicketFragment2.TAG)).setPatternTicket(t);
        ShadowLooper.idleMainLooper();
        // While paused, setPatternTicket must not start a barcode thread, so the bitmap is still
        // null.
        assertNull(t.barcodeBitmap);
        c.resume();
        waitFor(() -> t.barcodeBitmap != null);
        c.pause().stop().destroy();
    }

    @Test
    public void helpMenuOpensTheTicketDetails() throws Exception {
        String id = storeTicket(false);
        final ActivityController<TicketActivity2> c = showTicket(id);
        waitFor(() -> "Vuxen  30 kr".equals(text(c.get(), R.id.textView1)));
        Intent details = detailsIntent(c.get());
        assertEquals(id, ((PatternTicketPreview) details.getSerializableExtra("key_ticket_preview")).session);
        assertEquals(id, details.getStringExtra("key_ticket_id"));
        // The details screen receives the region's organisation number along with the preview and
        // the ticket id.
        assertEquals("556000-0000", details.getStringExtra("key_ticket_region_org_nr"));
        c.pause().stop().destroy();
    }

    /** Clicks the help menu item and returns the details screen's intent (request 500). */
    static Intent detailsIntent(TicketActivity2 a) {
        shadowOf(a).clickMenuItem(R.id.menu_help);
        ShadowActivity.IntentForResult started;
        // Drains every activity started for a result and skips the ones that are not the details
        // screen; it fails if the details screen never started, or started with a request code
        // other than 500.
        while ((started = shadowOf(a).getNextStartedActivityForResult()) != null) {
            if (TicketDetailsActivity.class.getName().equals(started.intent.getComponent().getClassName())) {
                assertEquals(500, started.requestCode);
                return started.intent;
            }
        }
        throw new AssertionError("details not opened");
    }
}
