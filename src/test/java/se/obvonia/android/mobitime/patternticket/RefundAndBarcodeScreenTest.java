/*
 * Drives the barcode screen and the refund flow against the stub server under Robolectric, polling
 * with waitFor until background work has landed before asserting. Each test issues a ticket with
 * storeTicket and starts its screen by intent. openRefund is the path both refund tests share: the
 * ticket screen, then the details screen opened from its help menu, then the refund dialog. It
 * returns the two controllers through one-element arrays and keeps the details intent in a field,
 * so the ticket screen can later be handed the details' result. Every controller is torn down in
 * pause, stop, destroy order.
 */
package se.obvonia.android.mobitime.patternticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import se.obvonia.android.helpers.DB.MobiTimeDBOpenHelper;
import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.callabableTraffic.Models.OrderTicketModel;
import se.obvonia.android.mobitime.patternticket.Activities.TicketActivity2;
import se.obvonia.android.mobitime.patternticket.Barcode.Activities.BarcodeActivity;
import se.obvonia.android.mobitime.patternticket.Details.Activities.TicketDetailsActivity;
import se.obvonia.android.mobitime.patternticket.Models.PatternTicketPreview;
import se.obvonia.android.mobitime.payment.klarna.fragments.RefundTicketFragment;
import se.obvonia.android.util.FileCache;
import se.obvonia.util.ByteArrayInput;

/** The barcode screen, and the refund from the ticket's details. */
@RunWith(RobolectricTestRunner.class)
public class RefundAndBarcodeScreenTest extends TicketTestBase {

    @Test
    public void barcodeActivityShowsTheBarcodeLitAndReportsARefund() throws Exception {
        String id = storeTicket(false);
        // The ticket is credited on the stub before the screen starts, so the screen's first check
        // sees the refund and sets RESULT_OK, which the test waits for further down.
        ticket(id).credited = true;
        Intent intent = new Intent(app, BarcodeActivity.class).putExtra("key_session", id)
                .putExtra("key_region_id", 1).putExtra("key_region", region());
        final ActivityController<BarcodeActivity> c = Robolectric.buildActivity(BarcodeActivity.class, intent).setup();
        final BarcodeActivity a = c.get();
        // The bitmap is filled in asynchronously, so the asserts below must wait until the view
        // holds a ticket with a drawn barcode.
        waitFor(() -> barcodeTicket(a) != null && barcodeTicket(a).barcodeBitmap != null);
        // The line starts with the session id's first four characters and a space; an id of
        // "ABCD1234" gives text beginning "ABCD ".
        assertTrue(((TextView) a.findViewById(R.id.textView2)).getText().toString().startsWith(id.substring(0, 4) + " "));
        // The barcode screen must set the keep-screen-on flag on its own window, not just on a
        // view.
        assertTrue((a.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // The credit set on the stub above reaches the screen asynchronously, so the result code
        // is polled rather than read once.
        waitFor(() -> shadowOf(a).getResultCode() == Activity.RESULT_OK);
        c.pause().stop().destroy();
    }

    /**
     * Written by openRefund and read by the successful refund test, which passes it to
     * receiveResult so the ticket screen can match the details' result to the request it started.
     */
    private Intent detailsIntent;

    /** The ticket screen, its details opened from the help menu, and the details' refund dialog with its text. */
    private RefundTicketFragment openRefund(String id, ActivityController<TicketActivity2>[] ticketScreen,
                                            ActivityController<TicketDetailsActivity>[] detailsScreen) throws Exception {
        final ActivityController<TicketActivity2> c = showTicket(id);
        // The price row only reads "Vuxen  30 kr" once the ticket has loaded; the help menu needs
        // a loaded ticket to open the details.
        waitFor(() -> "Vuxen  30 kr".equals(text(c.get(), R.id.textView1)));
        detailsIntent = TicketScreenTest.detailsIntent(c.get());
        ActivityController<TicketDetailsActivity> d = Robolectric.buildActivity(TicketDetailsActivity.class, detailsIntent).setup();
        // Both controllers are handed back through the arrays because the caller needs them for
        // result passing and teardown, and the method already returns the fragment.
        ticketScreen[0] = c;
        detailsScreen[0] = d;
        View refund = d.get().findViewById(R.id.btnRefund);
        assertEquals(View.VISIBLE, refund.getVisibility());
        refund.performClick();
        // Lets the fragment transaction started by the click commit, so findFragmentByTag below
        // can see the dialog.
        ShadowLooper.idleMainLooper();
        final RefundTicketFragment f = (RefundTicketFragment) d.get().getSupportFragmentManager().findFragmentByTag(RefundTicketFragment.TAG);
        waitFor(() -> f.getView() != null && f.getView().getVisibility() == View.VISIBLE);
        assertTrue(((TextView) f.getView().findViewById(R.id.tvText)).getText().toString().startsWith("Tickets that are not yet activated"));
        // opening the dialog refunds nothing
        assertFalse(ticket(id).credited);
        return f;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void refundFromTheDetailsCreditsTheTicketAndReportsItRefunded() throws Exception {
        final String id = storeTicket(false);
        // Links an order to the ticket so the tests can check whether a refund removes that
        // relation (on success) or keeps it (on refusal).
        MobiTimeDBOpenHelper.getInstance().Create(new OrderTicketModel(1, "B17", id));
        ActivityController<TicketActivity2>[] c = new ActivityController[1];
        final ActivityController<TicketDetailsActivity>[] d = new ActivityController[1];
        RefundTicketFragment f = openRefund(id, c, d);
        f.getView().findViewById(R.id.btnRefundTicket).performClick();
        // The details screen finishes by itself once the server accepts the refund, so the test
        // waits for isFinishing before reading its result.
        waitFor(() -> d[0].get().isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(d[0].get()).getResultCode());
        assertTrue(ticket(id).credited);
        assertTrue(stored(id).isCredited());
        // The cached record starts with the flags as a packed unsigned value, so the first read is
        // the stored flags and must equal FLAG_CREDITED.
        assertEquals(PatternTicketPreview.FLAG_CREDITED, new ByteArrayInput(new FileCache("pt").get(id)).readUPacked());
        // the order's relation to the ticket goes
        assertNull(OrderTicketModel.FindTicket(MobiTimeDBOpenHelper.getInstance(), id));

        TicketActivity2 a = c[0].get();
        // Replays the details screen's result into the ticket screen, standing in for the details
        // returning to it.
        shadowOf(a).receiveResult(detailsIntent, Activity.RESULT_OK, shadowOf(d[0].get()).getResultIntent());
        a.onBackPressed();
        // After a refund, back on the ticket screen finishes with result code 756 and the
        // key_ticket_refunded extra set, rather than a plain result.
        assertEquals(756, shadowOf(a).getResultCode());
        assertTrue(shadowOf(a).getResultIntent().getBooleanExtra("key_ticket_refunded", false));
        d[0].pause().stop().destroy();
        c[0].pause().stop().destroy();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void refundTheServerRefusesShowsItsMessage() throws Exception {
        String id = storeTicket(false);
        MobiTimeDBOpenHelper.getInstance().Create(new OrderTicketModel(1, "B18", id));
        ActivityController<TicketActivity2>[] c = new ActivityController[1];
        final ActivityController<TicketDetailsActivity>[] d = new ActivityController[1];
        RefundTicketFragment f = openRefund(id, c, d);
        // The refund deadline is moved a second into the past only after the dialog is open, so
        // the dialog still shows but the server refuses the click.
        ticket(id).creditBefore = System.currentTimeMillis() - 1000;
        f.getView().findViewById(R.id.btnRefundTicket).performClick();
        // The refusal arrives as an alert dialog carrying the server's message text, and is polled
        // because the request runs off the main thread.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "The ticket's refund time is over".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        // After a refusal nothing changes: the details stay open, the stored flags stay 0, the
        // order keeps its ticket, and the button is enabled again for a retry.
        assertFalse(d[0].get().isFinishing());
        assertFalse(stored(id).isCredited());
        assertEquals(0, new ByteArrayInput(new FileCache("pt").get(id)).readUPacked());
        assertNotNull(OrderTicketModel.FindTicket(MobiTimeDBOpenHelper.getInstance(), id));
        assertTrue(f.getView().findViewById(R.id.btnRefundTicket).isEnabled());
        d[0].pause().stop().destroy();
        c[0].pause().stop().destroy();
    }
}
