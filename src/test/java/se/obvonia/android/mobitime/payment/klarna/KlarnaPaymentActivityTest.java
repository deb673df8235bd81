/*
 * Drives KlarnaPaymentActivity under Robolectric against the stub server through its two stages.
 * In stage one a phone number is sent to get a code; in stage two, which exists while a fragment
 * tagged stage2 is present, the code is entered to buy. start() builds the intent PaymentActivity
 * gives a type 3 method and idles the looper so stage one is drawn. Tests read the stage label,
 * button states and alerts, then check the server's sentCodes and tickets and the stored card
 * sessions, switching billingPaid to get refused or accepted purchases. Each test closes its own
 * controllers.
 */
package se.obvonia.android.mobitime.payment.klarna;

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
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import se.obvonia.android.helpers.AppProperties;
import se.obvonia.android.helpers.DB.MobiTimeDBOpenHelper;
import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.Useraccount.AccountActivity;
import se.obvonia.android.mobitime.changeregion.Models.Region;
import se.obvonia.android.mobitime.internalweblink.Activities.InternalWebViewActivity;
import se.obvonia.android.mobitime.main.MobiTimeApplication;
import se.obvonia.android.mobitime.patternticket.Activities.TicketActivity2;
import se.obvonia.android.mobitime.payment.Models.CardSession;
import se.obvonia.android.mobitime.payment.Models.PaymentMethod;
import se.obvonia.android.mobitime.payment.klarna.Activities.KlarnaPaymentActivity;
import se.obvonia.android.mobitime.util.datamodels.UserSession;
import se.obvonia.android.net.XConnector;
import se.obvonia.test.StubTest;
import se.obvonia.util.ProtocolBufferInput;
import se.obvonia.util.ProtocolBufferOutput;

@RunWith(RobolectricTestRunner.class)
public class KlarnaPaymentActivityTest extends StubTest {
    /**
     * The server keeps the code it sent under this number, so tests read the right code back from
     * sentCodes.
     */
    private static final String PHONE = "0701234567";

    /** Starts the screen with the extras that PaymentActivity gives a type 3 method. */
    private ActivityController<KlarnaPaymentActivity> start(Region region, boolean loginRequired) throws Exception {
        // Same field layout as PaymentActivityTest.order, but with single-2, the region's own id,
        // true at 43 and the connector's uuid.
        ProtocolBufferOutput request = new ProtocolBufferOutput();
        request.write(35, "single-2");
        request.write(49, 1);
        request.write(5, region.regionId);
        request.write(22, 4L);
        request.write(43, true);
        request.write(3, XConnector.getExtraParam("uuid"));
        ProtocolBufferOutput pm = new ProtocolBufferOutput();
        // The 33 written here is the pmId later found on the one card session stored after a paid
        // purchase.
        pm.write(1, 33);
        pm.write(2, 3);
        pm.write(3, "Phone payment");
        Intent intent = new Intent(app, KlarnaPaymentActivity.class)
                .putExtra("key_region_id", region.regionId).putExtra("key_region", region)
                .putExtra("key_request", request).putExtra("key_maxtickets", 1)
                .putExtra("key_register_payment", false).putExtra("key_login_required", loginRequired)
                .putExtra("key_pm", new PaymentMethod(new ProtocolBufferInput(pm.toByteArray())));
        ActivityController<KlarnaPaymentActivity> c = Robolectric.buildActivity(KlarnaPaymentActivity.class, intent).setup();
        // The looper is idled after setup so work posted during start-up has run before tests read
        // the stage.
        idle();
        return c;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(View v) {
        // The return of performClick is not checked, so a view without a listener passes silently.
        v.performClick();
        idle();
    }

    private static String stage(Activity a) {
        return ((TextView) a.findViewById(R.id.tvStage)).getText().toString();
    }

    private static boolean inStageTwo(KlarnaPaymentActivity a) {
        // The stage2 fragment exists only in stage two: back pops it, while recreation keeps it.
        return a.getSupportFragmentManager().findFragmentByTag("stage2") != null;
    }

    private void requestCode(final KlarnaPaymentActivity a) throws Exception {
        ((EditText) a.findViewById(R.id.etPhoneNumber)).setText(PHONE);
        click(a.findViewById(R.id.btnRequestCode));
        // The switch to stage two comes only after the server has answered, so the helper waits
        // for the fragment.
        waitFor(() -> inStageTwo(a));
    }

    private static void buy(KlarnaPaymentActivity a, String code) {
        ((EditText) a.findViewById(R.id.etCode)).setText(code);
        click(a.findViewById(R.id.btnPurchase));
    }

    private static AlertDialog waitForDialog(final String message) throws Exception {
        // Polls until the newest alert is showing and its message contains the text, so an earlier
        // dialog with another message does not end the wait.
        waitFor(() -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d.isShowing() && shadowOf(d).getMessage() != null
                    && shadowOf(d).getMessage().toString().contains(message);
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void close(ActivityController<?> c) {
        // Each test calls this at its end; a failing assertion before it leaves the controller
        // open.
        c.pause().stop().destroy();
    }

    @Test
    public void requestingACodeSendsTheNumberAndShowsStageTwo() throws Exception {
        ActivityController<KlarnaPaymentActivity> c = start(region(), false);
        KlarnaPaymentActivity a = c.get();
        // The stage label is tr_16_588 followed by 1/2 or 2/2, and the buy button is visible only
        // in stage two.
        assertEquals("tr_16_588 1/2", stage(a));
        assertEquals(View.GONE, a.findViewById(R.id.btnPurchase).getVisibility());

        requestCode(a);
        assertNotNull(server.state.sentCodes.get(PHONE));
        assertEquals("tr_16_588 2/2", stage(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.btnPurchase).getVisibility());
        close(c);
    }

    @Test
    public void buyingIsRefusedUnpaidAndOpensTheTicketOncePaid() throws Exception {
        ActivityController<KlarnaPaymentActivity> c = start(region(), false);
        KlarnaPaymentActivity a = c.get();
        requestCode(a);
        // The code the server sent is the right one, so the first refusal below comes from unpaid
        // billing, not from the code.
        String code = server.state.sentCodes.get(PHONE);

        buy(a, code);
        waitForDialog("not accepted").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // After the refusal the screen stays in stage two with buy enabled, and nothing was
        // created: no ticket on the server and no card session stored.
        assertTrue(inStageTwo(a));
        assertTrue(a.findViewById(R.id.btnPurchase).isEnabled());
        assertTrue(server.state.tickets.isEmpty());
        assertTrue(CardSession.getCardSessions(MobiTimeDBOpenHelper.getInstance()).isEmpty());

        // With billing paid the same code buys: the activity finishes with RESULT_OK,
        // TicketActivity2 opens with the new ticket id and region 1, and one card session for
        // method 33 is stored.
        server.state.billingPaid = true;
        buy(a, code);
        waitFor(a::isFinishing);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(TicketActivity2.class.getName(), next.getComponent().getClassName());
        String ticketId = next.getStringExtra("key_session");
        assertTrue(server.state.tickets.containsKey(ticketId));
        assertEquals(1, AppProperties.instance().getPatternTicketPreview(ticketId).region);
        assertEquals(1, next.getIntExtra("key_region_id", -1));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        List<CardSession> sessions = CardSession.getCardSessions(MobiTimeDBOpenHelper.getInstance());
        assertEquals(1, sessions.size());
        assertEquals(33, sessions.get(0).pmId);
        close(c);

        // the ticket shown is the one ordered
        ActivityController<TicketActivity2> t = Robolectric.buildActivity(TicketActivity2.class, next).setup();
        // The ticket screen built from that intent fills its line only after loading the ticket,
        // so the test waits for the text.
        waitFor(() -> t.get().findViewById(R.id.textView1) != null
                && "1 × Adult  45 SEK".equals(((TextView) t.get().findViewById(R.id.textView1)).getText().toString()));
        assertEquals("2 zones", ((TextView) t.get().findViewById(R.id.textView3)).getText().toString());
        assertEquals("2 zones", AppProperties.instance().getPatternTicketPreview(ticketId).desc);
        close(t);
    }

    @Test
    public void aShortCodeIsRefusedBeforeSending() throws Exception {
        ActivityController<KlarnaPaymentActivity> c = start(region(), false);
        KlarnaPaymentActivity a = c.get();
        requestCode(a);

        // "12" is refused at once with tr_16_67, with no wait needed, and buy stays enabled.
        buy(a, "12");
        assertEquals("tr_16_67", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(a.findViewById(R.id.btnPurchase).isEnabled());
        close(c);
    }

    @Test
    public void backInStageTwoReturnsToStageOneThenLeaves() throws Exception {
        ActivityController<KlarnaPaymentActivity> c = start(region(), false);
        KlarnaPaymentActivity a = c.get();
        requestCode(a);

        // The first back pops stage two and re-enables the code request; the second back finishes
        // the activity.
        a.onBackPressed();
        idle();
        assertFalse(inStageTwo(a));
        assertFalse(a.isFinishing());
        assertEquals("tr_16_588 1/2", stage(a));
        assertEquals(View.GONE, a.findViewById(R.id.btnPurchase).getVisibility());
        assertTrue(a.findViewById(R.id.btnRequestCode).isEnabled());

        a.onBackPressed();
        assertTrue(a.isFinishing());
        close(c);
    }

    @Test
    public void toolbarUpLeaves() throws Exception {
        ActivityController<KlarnaPaymentActivity> c = start(region(), false);
        KlarnaPaymentActivity a = c.get();
        click(navigationButton(a));
        assertTrue(a.isFinishing());
        close(c);
    }

    private static View navigationButton(Activity a) {
        Toolbar toolbar = a.findViewById(R.id.toolbar);
        // The up button is taken to be the first ImageButton among the toolbar's children.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) return toolbar.getChildAt(i);
        }
        throw new AssertionError("no navigation button");
    }

    @Test
    public void aLoadErrorShowsItsDialogAndGoesBackToStageOne() throws Exception {
        ActivityController<KlarnaPaymentActivity> c = start(region(), false);
        KlarnaPaymentActivity a = c.get();
        app.getSharedPreferences(MobiTimeApplication.PROPERTIES_PREFS, Context.MODE_PRIVATE).edit()
                .putString("baseaddr", "127.0.0.1:1").commit();
        ((EditText) a.findViewById(R.id.etPhoneNumber)).setText(PHONE);
        click(a.findViewById(R.id.btnRequestCode));
        // The request button is disabled as soon as the request starts.
        assertFalse(a.findViewById(R.id.btnRequestCode).isEnabled());

        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The error alert cannot be cancelled; only its positive button closes it, which returns
        // to stage one with the request button enabled.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(inStageTwo(a));
        assertEquals("tr_16_588 1/2", stage(a));
        assertTrue(a.findViewById(R.id.btnRequestCode).isEnabled());
        assertTrue(server.state.sentCodes.isEmpty());
        close(c);
    }

    @Test
    public void aRunningPurchaseIgnoresUpAndIsCancelledByBack() throws Exception {
        ActivityController<KlarnaPaymentActivity> c = start(region(), false);
        KlarnaPaymentActivity a = c.get();
        requestCode(a);
        server.state.billingPaid = true;

        ((EditText) a.findViewById(R.id.etCode)).setText(server.state.sentCodes.get(PHONE));
        // No idle follows the click, so the purchase is still running when up and back are
        // pressed.
        a.findViewById(R.id.btnPurchase).performClick();
        assertFalse(a.findViewById(R.id.btnPurchase).isEnabled());
        navigationButton(a).performClick();
        // Up is ignored while the purchase runs, but back finishes; settle() lets the purchase
        // end, and no ticket screen is started afterwards.
        assertFalse(a.isFinishing());

        a.onBackPressed();
        assertTrue(a.isFinishing());
        settle();
        assertNull(shadowOf(app).getNextStartedActivity());
        close(c);
    }

    @Test
    public void theTermsOpenInTheWebView() throws Exception {
        ActivityController<KlarnaPaymentActivity> c = start(region(), false);
        KlarnaPaymentActivity a = c.get();
        // btnTerms stays hidden for this method; btnTermsKlarna opens the web view on TERMS_URL
        // without a menu.
        assertEquals(View.GONE, a.findViewById(R.id.btnTerms).getVisibility());
        click(a.findViewById(R.id.btnTermsKlarna));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(InternalWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(KlarnaPaymentActivity.TERMS_URL, next.getStringExtra("extra_url"));
        assertTrue(next.getBooleanExtra("extra_without_menu", false));
        close(c);
    }

    @Test
    public void theAccountRowShowsTheSessionAndOpensTheAccount() throws Exception {
        Region withAccounts = new Region(1, "Dala", 2048 | 4096, new int[]{0xFF1E5A8C, 0xFFFFFFFF}, 0);
        // With this region and key_login_required true, the account row appears, first in its
        // logged-out form.
        ActivityController<KlarnaPaymentActivity> c = start(withAccounts, true);
        final KlarnaPaymentActivity a = c.get();
        waitFor(() -> a.findViewById(R.id.userAccountLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, a.findViewById(R.id.my_account_loggedout_row).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.customerContainer).getVisibility());
        click(a.findViewById(R.id.btnLoginLogout));
        Intent account = shadowOf(app).getNextStartedActivity();
        assertEquals(AccountActivity.class.getName(), account.getComponent().getClassName());
        assertTrue(account.getBooleanExtra("key_login_required", false));

        // The sign-in stand-in: the test signs in and the account screen returns the session.
        UserSession us = new UserSession("S-1", PHONE, "buyer@example.com");
        us.save();
        // The result intent carries the saved session, after which the row switches to the
        // customer form showing email and phone.
        shadowOf(a).receiveResult(account, Activity.RESULT_OK, new Intent().putExtra("key_user_session", us));
        waitFor(() -> a.findViewById(R.id.customerContainer).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.my_account_loggedout_row).getVisibility());
        assertEquals("buyer@example.com", ((TextView) a.findViewById(R.id.tvCustomer)).getText().toString());
        assertEquals(PHONE, ((TextView) a.findViewById(R.id.tvPhoneNumber)).getText().toString());
        // Tapping the customer row opens the account screen again.
        click(a.findViewById(R.id.customerContainer));
        assertEquals(AccountActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        close(c);
    }

    @Test
    public void theStageIsKeptAcrossARecreation() throws Exception {
        ActivityController<KlarnaPaymentActivity> c = start(region(), false);
        requestCode(c.get());
        // recreate() destroys the activity and builds a new one from saved state, so c.get() must
        // be read again for the new instance.
        c.recreate();
        idle();
        KlarnaPaymentActivity a = c.get();
        assertTrue(inStageTwo(a));
        assertEquals("tr_16_588 2/2", stage(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.btnPurchase).getVisibility());

        // The rebuilt stage two still buys with the code sent before recreation.
        server.state.billingPaid = true;
        buy(a, server.state.sentCodes.get(PHONE));
        waitFor(a::isFinishing);
        assertEquals(TicketActivity2.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        close(c);
    }
}
