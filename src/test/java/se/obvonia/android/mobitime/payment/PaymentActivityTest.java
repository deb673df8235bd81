/*
 * Drives PaymentActivity under Robolectric, from the intent that starts it to the screens it
 * opens, and checks which fragment it shows, what its buttons start and how it reacts to the
 * results those screens return. Each test builds an order intent with order() and starts it with
 * start(), which waits until the container holds a fragment. The tests then click views and feed
 * results back through receiveResult. The stub server's state and the app's stored card sessions
 * are shared between setup and assertions, so registered() must run before start() for the
 * registered-method screen to appear. Every controller built here is recorded so close() can tear
 * the activities down afterwards.
 */
package se.obvonia.android.mobitime.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;

import se.obvonia.android.helpers.AppProperties;
import se.obvonia.android.helpers.DB.MobiTimeDBOpenHelper;
import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.Useraccount.AccountActivity;
import se.obvonia.android.mobitime.internalweblink.Activities.InternalWebViewActivity;
import se.obvonia.android.mobitime.journey.Models.RegionJourneyTicketCode;
import se.obvonia.android.mobitime.patternticket.Activities.TicketActivity2;
import se.obvonia.android.mobitime.payment.Activities.PaymentActivity;
import se.obvonia.android.mobitime.payment.Activities.PaymentTermsActivity;
import se.obvonia.android.mobitime.payment.Activities.PurchaseCardSessionPaymentActivity;
import se.obvonia.android.mobitime.payment.Fragments.PaymentMethodsFragment2;
import se.obvonia.android.mobitime.payment.Fragments.RPMFragment2;
import se.obvonia.android.mobitime.payment.Models.CardSession;
import se.obvonia.android.mobitime.payment.Models.PaymentMethod;
import se.obvonia.android.mobitime.payment.Models.RegisteredPaymentMethod;
import se.obvonia.android.mobitime.payment.Models.TicketHeadDescription;
import se.obvonia.android.mobitime.payment.invoiceCompany.Activities.KlarnaInvoiceCompanyActivity;
import se.obvonia.android.mobitime.payment.klarna.Activities.KlarnaPaymentActivity;
import se.obvonia.android.mobitime.payment.nets.NetsPaymentActivity;
import se.obvonia.android.mobitime.util.datamodels.UserSession;
import se.obvonia.test.StubTest;
import se.obvonia.util.ProtocolBufferInput;
import se.obvonia.util.ProtocolBufferOutput;

@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest extends StubTest {
    /**
     * Holds every controller made by build(), in creation order, so that close() can take down the
     * activities a test left running.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void close() {
        // JUnit runs this after every test, even one that failed, so activities are not left alive
        // into the next test; ones a test already destroyed are skipped.
        for (ActivityController<?> c : controllers) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
    }

    /** The intent that the ticket wizard's buy makes. */
    private Intent order(String area, RegionJourneyTicketCode... codes) {
        // The area string decides which store answer the tests get: "nosuch" ends in an error
        // dialog that names it, and "period-town-30" in a sign-in request.
        ProtocolBufferOutput pbo = new ProtocolBufferOutput();
        pbo.write(35, area);
        pbo.write(49, 1);
        pbo.write(5, 1);
        pbo.write(22, 4L);
        pbo.write(43, false);
        pbo.write(3, "uuid1");
        // The codes go in as an ArrayList because putExtra takes a Serializable here; with no
        // codes the extra is an empty list, not absent.
        ArrayList<RegionJourneyTicketCode> list = new ArrayList<>();
        for (RegionJourneyTicketCode c : codes) list.add(c);
        // The same "uuid1" is written both in the request and under key_uuid;
        // theOrderRequestCarriesTheOrderAndTheStoredCardSessions reads it back from field 3 of the
        // built request.
        return new Intent(app, PaymentActivity.class).putExtra("key_ticket_type", 1).putExtra("key_request", pbo)
                .putExtra("key_uuid", "uuid1").putExtra("key_region_id", 1).putExtra("key_region", region())
                .putExtra("key_price_selections", list);
    }

    private <T extends Activity> T build(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // the returned activity is already showing; the controller is kept for close().
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(c);
        return c.get();
    }

    private PaymentActivity start(Intent intent) throws Exception {
        final PaymentActivity a = build(PaymentActivity.class, intent);
        // The fragment only appears once the store has answered, so tests wait for it before
        // touching views; tests that expect a dialog or a started activity instead call build()
        // directly.
        waitFor(() -> fragment(a) != null);
        return a;
    }

    private static Fragment fragment(PaymentActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static void click(View v) {
        // performClick returns true only when a click listener ran, so a dead view fails here; the
        // main looper is then idled so posted work such as fragment changes and dialogs is done
        // before the next assertion.
        assertTrue(v.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(Fragment f, int id) {
        return f.getView().findViewById(id);
    }

    /** The method cell of the new-method table with that name. */
    private static View newMethod(Fragment f, String name) {
        // Walks every cell of every row and returns the first one whose tvCode text equals the
        // name; cells without a tvCode are passed over, and no match fails the test.
        TableLayout table = (TableLayout) find(f, R.id.mainContentsNew);
        for (int r = 0; r < table.getChildCount(); r++) {
            TableRow row = (TableRow) table.getChildAt(r);
            for (int i = 0; i < row.getChildCount(); i++) {
                TextView tv = row.getChildAt(i).findViewById(R.id.tvCode);
                if (tv != null && name.contentEquals(tv.getText())) return row.getChildAt(i);
            }
        }
        throw new AssertionError("No method " + name);
    }

    /** A method the buyer registered earlier: the server knows the card session, the app stores it. */
    private void registered(String cardSession, int pmId) throws Exception {
        // Both sides must know the session: the server maps it to its payment-method id, and the
        // app records it in its recent list.
        server.state.cardSessions.put(cardSession, pmId);
        PaymentActivity.addRecentCardSession(new CardSession(cardSession, pmId));
        // The short pause keeps registration order in the stored order;
        // theOrderRequestCarriesTheOrderAndTheStoredCardSessions expects CS2, registered last, to
        // come first.
        Thread.sleep(5);
    }

    private static String latestDialogMessage() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null while no alert has been shown, which lets waitFor poll it; String.valueOf
        // turns the CharSequence message into a String for equals.
        return d == null ? null : String.valueOf(shadowOf(d).getMessage());
    }

    private static ShadowActivity.IntentForResult started(Activity a) {
        // Takes the next activity started for result off the queue and fails if there is none, so
        // successive calls consume launches in order.
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertNotNull(started);
        return started;
    }

    @Test
    public void openShowsTheTicketAndTheStoresMethods() throws Exception {
        PaymentActivity a = start(order("single-1", new RegionJourneyTicketCode(1, 1, 1, "youth", 2)));
        Fragment f = fragment(a);
        assertTrue(f instanceof PaymentMethodsFragment2);
        assertEquals("1 zone", ((TextView) find(f, R.id.tvTicketDescription)).getText().toString());
        assertEquals("36 SEK 2 × Youth", ((TextView) find(f, R.id.tvTicketPrice)).getText().toString());
        // With nothing registered, the registered-method block stays gone and only the three rows
        // of new methods are offered.
        assertEquals(View.GONE, find(f, R.id.mainContentsRegRoot).getVisibility());
        assertEquals(3, ((TableLayout) find(f, R.id.mainContentsNew)).getChildCount());
        assertNotNull(newMethod(f, "Voucher"));
    }

    @Test
    public void openWithRegisteredMethodsShowsTheLastUsed() throws Exception {
        // CS1 is registered after CS2, so RPMFragment2 opens on it: the code field shows and the
        // purpose field is hidden, whereas the method with id 3 shows the purpose field in
        // anInvoiceMethodAsksForItsPurposeFirst.
        registered("CS2", 3);
        registered("CS1", 1);
        PaymentActivity a = start(order("single-1"));
        Fragment f = fragment(a);
        assertTrue(f instanceof RPMFragment2);
        assertTrue(((TextView) find(f, R.id.tvCode)).getText().toString().startsWith("**** **** **** "));
        assertEquals("12/29", ((TextView) find(f, R.id.tvExpires)).getText().toString());
        assertEquals(View.VISIBLE, find(f, R.id.tilCode).getVisibility());
        assertEquals(View.GONE, find(f, R.id.tilPurpose).getVisibility());
    }

    @Test
    public void aServerErrorShowsItsMessageAndAcceptingCloses() throws Exception {
        // build() is used rather than start(): no method fragment ever appears, only the error
        // DialogFragment, so the test waits for any fragment and takes the first.
        final PaymentActivity a = build(PaymentActivity.class, order("nosuch"));
        waitFor(() -> a.getSupportFragmentManager().getFragments().size() > 0);
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().getFragments().get(0);
        AlertDialog alert = (AlertDialog) dialog.getDialog();
        assertEquals("Unknown ticket type nosuch", shadowOf(alert).getMessage().toString());
        click(alert.getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(a.isFinishing());
    }

    @Test
    public void signInNeededOpensTheAccountScreen() throws Exception {
        final PaymentActivity a = build(PaymentActivity.class, order("period-town-30"));
        // Instead of a fragment, this order makes the activity start AccountActivity for result
        // with request code 55 and a message.
        waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult login = started(a);
        assertEquals(55, login.requestCode);
        assertEquals(AccountActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals("Sign in to buy this ticket", login.intent.getStringExtra("key_message"));

        // Nobody signs in: the forced sign-in is left, and so is the payment screen.
        AccountActivity account = build(AccountActivity.class, login.intent);
        // The untouched account screen's result code and intent are handed back as they are.
        shadowOf(a).receiveResult(login.intent, shadowOf(account).getResultCode(), shadowOf(account).getResultIntent());
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());

        // A test's own sign-in: the screen starts again with the session and the store sells.
        final PaymentActivity b = build(PaymentActivity.class, order("period-town-30"));
        waitFor(() -> shadowOf(b).peekNextStartedActivityForResult() != null);
        login = started(b);
        // The session is saved before the account screen is built; the RESULT_OK reply then makes
        // the payment screen start itself again with key_user_session, and the restarted screen
        // shows the session's phone number.
        new UserSession("S1", "0701234567", "a@b.example").save();
        account = build(AccountActivity.class, login.intent);
        shadowOf(b).receiveResult(login.intent, Activity.RESULT_OK, shadowOf(account).getResultIntent());
        Intent restart = shadowOf(b).getNextStartedActivity();
        assertEquals("S1", ((UserSession) restart.getSerializableExtra("key_user_session")).session);
        PaymentActivity c = start(restart);
        assertEquals("0701234567", ((TextView) find(fragment(c), R.id.tvAccount)).getText().toString());
    }

    @Test
    public void aNewMethodWithTermsShowsThemAndAcceptingOpensItsScreen() throws Exception {
        PaymentActivity a = start(order("single-1"));
        // The "Phone invoice" method has terms, so clicking it first opens PaymentTermsActivity
        // with request 2575; only the accepted result leads on to KlarnaPaymentActivity with
        // request 5, carrying a method of type 3.
        click(newMethod(fragment(a), "Phone invoice"));
        ShadowActivity.IntentForResult terms = started(a);
        assertEquals(2575, terms.requestCode);
        PaymentTermsActivity t = build(PaymentTermsActivity.class, terms.intent);
        assertEquals("You pay the invoice within 14 days.", ((TextView) t.findViewById(R.id.tvTerms)).getText().toString());
        click(t.findViewById(R.id.btnAccept));
        assertTrue(t.isFinishing());
        shadowOf(a).receiveResult(terms.intent, shadowOf(t).getResultCode(), shadowOf(t).getResultIntent());
        ShadowActivity.IntentForResult pay = started(a);
        assertEquals(5, pay.requestCode);
        assertEquals(KlarnaPaymentActivity.class.getName(), pay.intent.getComponent().getClassName());
        assertEquals(3, ((PaymentMethod) pay.intent.getSerializableExtra("key_pm")).type);
    }

    @Test
    public void eachTypeOfNewMethodOpensItsScreen() throws Exception {
        // The controller is built by hand, not through start(), because the test pauses and
        // resumes it between clicks.
        ActivityController<PaymentActivity> c = Robolectric.buildActivity(PaymentActivity.class, order("single-1")).setup();
        controllers.add(c);
        final PaymentActivity a = c.get();
        waitFor(() -> fragment(a) != null);
        click(newMethod(fragment(a), "Card"));
        assertEquals(NetsPaymentActivity.class.getName(), started(a).intent.getComponent().getClassName());

        // Each pause and resume brings the screen back to the foreground, as after returning from
        // the screen the previous click opened, before the next method is tried.
        c.pause().resume();
        click(newMethod(fragment(a), "Company invoice"));
        ShadowActivity.IntentForResult terms = started(a);
        // The terms screen is not built here; a RESULT_OK carrying the same key_pm is fed back
        // directly, as accepting the terms would.
        shadowOf(a).receiveResult(terms.intent, Activity.RESULT_OK, new Intent().putExtra("key_pm", terms.intent.getSerializableExtra("key_pm")));
        assertEquals(KlarnaInvoiceCompanyActivity.class.getName(), started(a).intent.getComponent().getClassName());

        c.pause().resume();
        click(newMethod(fragment(a), "Voucher"));
        // The voucher method opens no activity, only an alert with that message.
        assertEquals("tr_16_354", latestDialogMessage());

        // Swish stands in as not installed.
        c.pause().resume();
        click(newMethod(fragment(a), "Swish"));
        // This message can arrive after the click has returned, so it is awaited; afterwards no
        // activity has been started for result.
        waitFor(() -> "tr_16_832".equals(latestDialogMessage()));
        assertNull(shadowOf(a).getNextStartedActivityForResult());
    }

    @Test
    public void aRegisteredMethodBuysWithItsCodeOnceBillingIsPaid() throws Exception {
        registered("CS1", 1);
        PaymentActivity a = start(order("single-1"));
        Fragment f = fragment(a);
        EditText code = (EditText) find(f, R.id.editTextCode);
        View buy = find(f, R.id.btnPurchase);
        // Worked case: "12" is refused on the spot with the tr_16_67 alert and buy stays enabled,
        // while "123" passes and starts the purchase.
        code.setText("12");
        click(buy);
        waitFor(() -> "tr_16_67".equals(latestDialogMessage()));
        assertTrue(buy.isEnabled());

        code.setText("123");
        click(buy);
        // Request code 5 carries the typed security code and the registered method with its card
        // session.
        ShadowActivity.IntentForResult purchase = started(a);
        assertEquals(5, purchase.requestCode);
        assertEquals("123", purchase.intent.getStringExtra("key_security_code"));
        assertEquals("CS1", ((RegisteredPaymentMethod) purchase.intent.getSerializableExtra("key_pm")).cardSession);

        // Billing answers unpaid: the error comes back, the methods reload and the buyer may try again.
        final PurchaseCardSessionPaymentActivity p = build(PurchaseCardSessionPaymentActivity.class, purchase.intent);
        // The purchase screen is built from the very intent PaymentActivity made and finishes by
        // itself once the server answers; with billing unpaid it returns RESULT_CANCELED.
        waitFor(p::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(p).getResultCode());
        shadowOf(a).receiveResult(purchase.intent, Activity.RESULT_CANCELED, shadowOf(p).getResultIntent());
        assertEquals("The payment was not accepted", latestDialogMessage());
        final Fragment before = f;
        // The old fragment is kept so that the wait ends only when a fresh one replaces it, which
        // shows the methods were reloaded.
        waitFor(() -> fragment(a) != before && fragment(a) != null);
        assertTrue(find(fragment(a), R.id.btnPurchase).isEnabled());

        // Setting billingPaid on the shared server state lets the same purchase intent succeed on
        // a second build.
        server.state.billingPaid = true;
        final PurchaseCardSessionPaymentActivity q = build(PurchaseCardSessionPaymentActivity.class, purchase.intent);
        waitFor(q::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(q).getResultCode());
        // key_session is the new ticket's id, the key under which both the server's ticket and the
        // locally stored preview are found.
        String ticketId = shadowOf(q).getResultIntent().getStringExtra("key_session");
        // the order asks for no later activation (43), so the ticket is activated at purchase
        assertTrue(server.state.tickets.get(ticketId).validStart > 0);
        // until its first fetch, the list shows the valid time that the store information gave
        assertEquals(5400 * 1000L, AppProperties.instance().getPatternTicketPreview(ticketId).validend);
        assertEquals(TicketActivity2.class.getName(), shadowOf(q).getNextStartedActivity().getComponent().getClassName());
        // Passing the OK result on finishes PaymentActivity with the same key_session, so its
        // caller learns the ticket id.
        shadowOf(a).receiveResult(purchase.intent, Activity.RESULT_OK, shadowOf(q).getResultIntent());
        assertTrue(a.isFinishing());
        assertEquals(ticketId, shadowOf(a).getResultIntent().getStringExtra("key_session"));
    }

    @Test
    public void anInvoiceMethodAsksForItsPurposeFirst() throws Exception {
        registered("CS3", 3);
        PaymentActivity a = start(order("single-1"));
        Fragment f = fragment(a);
        // The method with id 3 shows the purpose field, and its info text carries an address line.
        assertEquals(View.VISIBLE, find(f, R.id.tilPurpose).getVisibility());
        assertEquals("tr_16_466:\nBox 1, 111 11 Town", ((TextView) find(f, R.id.infoTextView)).getText().toString());
        // A buy with no purpose chosen opens the dialog tagged purpose_dialog instead of
        // purchasing.
        click(find(f, R.id.btnPurchase));
        DialogFragment purposes = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("purpose_dialog");
        assertNotNull(purposes);
        // Choosing the item at index 1 fills in "Customer visit"; the purchase then carries
        // purpose id 2 and no security code.
        shadowOf((AlertDialog) purposes.getDialog()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Customer visit", ((TextView) find(f, R.id.editTextPurpose)).getText().toString());
        click(find(f, R.id.btnPurchase));
        ShadowActivity.IntentForResult purchase = started(a);
        assertEquals(2, purchase.intent.getIntExtra("key_ic_company_purpose_id", -1));
        assertFalse(purchase.intent.hasExtra("key_security_code"));
    }

    @Test
    public void changingThePriceStoresTheCodesAndReloads() throws Exception {
        PaymentActivity a = start(order("single-1"));
        // Tapping the price opens the picker fragment; one plus on the second row followed by done
        // stores the codes, finishes this screen and starts a new one.
        click(find(fragment(a), R.id.tvTicketPrice));
        shadowOf(Looper.getMainLooper()).idle();
        Fragment picker = a.getSupportFragmentManager().findFragmentByTag("PriceSelectionFragment.tag");
        ViewGroup rows = (ViewGroup) find(picker, R.id.priceRows);
        click(rows.getChildAt(1).findViewById(R.id.btnPricePlus));
        click(find(picker, R.id.btnPriceDone));
        Intent restart = shadowOf(a).getNextStartedActivity();
        assertTrue(a.isFinishing());
        PaymentActivity b = start(restart);
        // The restarted screen prices the new selection: 1 × Adult and 1 × Youth for 48 SEK.
        assertEquals("48 SEK 1 × Adult, 1 × Youth", ((TextView) find(fragment(b), R.id.tvTicketPrice)).getText().toString());
        // Storing the codes can lag behind the restart, so the test waits until two codes are
        // stored for region 1.
        waitFor(() -> RegionJourneyTicketCode.getTicketCodes(MobiTimeDBOpenHelper.getInstance(), 1, 1).size() == 2);
    }

    @Test
    public void whereOneTicketIsSoldTheSinglePickerChangesThePrice() throws Exception {
        // For this order the price opens a RadioGroup inside the fragment instead of the picker,
        // and clicking the second option restarts the screen at once with 150 SEK for 1 × Youth.
        PaymentActivity a = start(order("period-town-7"));
        click(find(fragment(a), R.id.tvTicketPrice));
        ((RadioGroup) find(fragment(a), R.id.priceGroup)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PaymentActivity b = start(shadowOf(a).getNextStartedActivity());
        assertEquals("150 SEK 1 × Youth", ((TextView) find(fragment(b), R.id.tvTicketPrice)).getText().toString());
    }

    @Test
    public void changingAndDeletingARegisteredMethod() throws Exception {
        // CS1 is the latest of two registered methods, so the screen opens on RPMFragment2 and
        // btnChangePM switches to the full list.
        registered("CS2", 2);
        registered("CS1", 1);
        PaymentActivity a = start(order("single-1"));
        click(find(fragment(a), R.id.btnChangePM));
        Fragment f = fragment(a);
        assertTrue(f instanceof PaymentMethodsFragment2);
        ViewGroup reg = (ViewGroup) find(f, R.id.mainContentsReg);
        assertEquals(2, reg.getChildCount());
        // A long press on the first registered row opens a popup; remove drops the row at once,
        // and CS1 leaves the database shortly after while CS2 stays.
        assertTrue(reg.getChildAt(0).performLongClick());
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_remove));
        assertEquals(1, reg.getChildCount());
        waitFor(() -> CardSession.Find(MobiTimeDBOpenHelper.getInstance(), "CS1") == null);
        assertNotNull(CardSession.Find(MobiTimeDBOpenHelper.getInstance(), "CS2"));
        // Clicking the remaining row selects it and goes back to the registered-method fragment.
        click(reg.getChildAt(0));
        assertTrue(fragment(a) instanceof RPMFragment2);
    }

    @Test
    public void aTicketHeadFromALinkReadsEachTimeUnderItsOwnKey() {
        // Each query parameter fills the field of its own key: ptprla gives 100 and ptpeafd gives
        // 5400.
        TicketHeadDescription d = new TicketHeadDescription(Uri.parse("ticket://head?ptprla=100&ptpeafd=5400&lr=true"));
        assertEquals(100, d.ptpRealLastActivation);
        assertEquals(5400, d.ptpEndAfterFirstDuration);
    }

    @Test
    public void theJourneyTermsAndTheMethodsTerms() throws Exception {
        registered("CS2", 2);
        PaymentActivity a = start(order("single-1"));
        // The journey terms show in an alert titled tr_16_381, while the method terms button opens
        // the web view on KlarnaPaymentActivity.TERMS_URL.
        click(find(fragment(a), R.id.btnJourneyTerms));
        waitFor(() -> latestDialogMessage() != null);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("tr_16_381", shadowOf(d).getTitle().toString());
        assertTrue(latestDialogMessage().startsWith("Journey terms"));
        click(find(fragment(a), R.id.btnTermsKlarna));
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(InternalWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(KlarnaPaymentActivity.TERMS_URL, web.getStringExtra("extra_url"));
    }

    @Test
    public void theOrderRequestCarriesTheOrderAndTheStoredCardSessions() throws Exception {
        registered("CS1", 1);
        registered("CS2", 2);
        // A card session with a null id is stored as well; it is not sent, and afterwards only the
        // two real sessions remain stored.
        MobiTimeDBOpenHelper.getInstance().Create(new CardSession(null, 1));
        PaymentActivity a = start(order("single-1", new RegionJourneyTicketCode(1, 1, 0, "adult", 2),
                new RegionJourneyTicketCode(1, 1, 1, "youth", 0)));
        ProtocolBufferInput in = new ProtocolBufferInput(a.getOrderRequest().toByteArray());
        assertEquals("single-1", in.getString(35));
        assertEquals(1, in.getInt32(5, 0));
        assertEquals("uuid1", in.getString(3));
        assertEquals(3, in.getInt64(1, 0));
        assertEquals(7, in.getInt64(18, 0));
        assertEquals(2, in.getInt64(12, 0));
        assertTrue(in.has(70) && in.has(20) && in.has(21));
        // a price without tickets is left out
        assertEquals(1, in.getMessages(34).size());
        ProtocolBufferInput code = in.getMessages(34).get(0);
        assertEquals("adult", code.getString(1));
        assertEquals(2, code.getInt32(2, 0));
        // Stored sessions are sent newest first, so CS2, registered after CS1, leads the list.
        List<String> sessions = in.getStrings(6);
        assertEquals(2, sessions.size());
        assertEquals("CS2", sessions.get(0));
        assertEquals(2, CardSession.getCardSessions(MobiTimeDBOpenHelper.getInstance()).size());
    }

    /** A refused or bought purchase is in aRegisteredMethodBuysWithItsCodeOnceBillingIsPaid. */
    @Test
    public void aCancelledPurchaseReloadsAndOneWithoutAnAnswerRestarts() throws Exception {
        PaymentActivity a = start(order("single-1"));
        final Fragment first = fragment(a);
        // RESULT_CANCELLED_CALL from request 5 reloads the methods in place, while a plain
        // RESULT_CANCELED with no data makes the screen start PaymentActivity again.
        a.onActivityResult(5, PurchaseCardSessionPaymentActivity.RESULT_CANCELLED_CALL, null);
        waitFor(() -> fragment(a) != first && fragment(a) != null);

        a.onActivityResult(5, Activity.RESULT_CANCELED, null);
        assertEquals(PaymentActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
