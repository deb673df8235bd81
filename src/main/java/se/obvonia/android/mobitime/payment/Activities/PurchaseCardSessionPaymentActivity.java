/*
 * Runs a single purchase with a registered payment method and reports the outcome to the caller as
 * an activity result. onCreate hands over to onTicketPreviewCreated, which reads the method and
 * starts the call through reload only on a fresh start. load then builds and sends the order, and
 * readOrderReply or showLoadError receives the outcome. notCancelable stays true for the whole
 * call and is cleared on every way out: reply, error or cancellation.
 */
package se.obvonia.android.mobitime.payment.Activities;

import android.content.Intent;
import android.os.Bundle;

import se.obvonia.android.helpers.TicketPurchaseHelper;
import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.payment.Models.CardSession;
import se.obvonia.android.mobitime.payment.Models.RegisteredPaymentMethod;
import se.obvonia.util.ProtocolBufferInput;
import se.obvonia.util.ProtocolBufferOutput;

/**
 * Buys the order (key_request) with a registered payment method (key_pm): command 4 with the
 * method's card session (6), the security code (7, key_security_code) and an invoice purpose (50,
 * key_ic_company_purpose_id) where given. A sold ticket is kept and opened, and the screen answers
 * RESULT_OK with its id; a refusal answers RESULT_CANCELED with key_error_message; a purchase
 * cancelled by a back press answers 255.
 */
public class PurchaseCardSessionPaymentActivity extends AbstractPaymentActivity {
    public static final long COMMAND_PURCHASE = 4L;
    public static final int RESULT_CANCELLED_CALL = 255;

    private RegisteredPaymentMethod rpm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        closeOnPress = true;
        onTicketPreviewCreated(savedInstanceState);
    }

    @Override
    public void onTicketPreviewCreated(Bundle savedInstanceState) {
        rpm = (RegisteredPaymentMethod) getIntent().getSerializableExtra("key_pm");
        setToolbarTitle(rpm.name);
        // Only a fresh start sends the purchase; after a recreation savedInstanceState is
        // non-null, so the order is not sent again from here.
        if (savedInstanceState == null) {
            notCancelable = true;
            reload();
        }
    }

    @Override
    protected byte[] load() throws Exception {
        Intent intent = getIntent();
        ProtocolBufferOutput order = getOrderRequest();
        order.write(1, COMMAND_PURCHASE);
        // Field 50 is written only when the extra is present, so a purchase without an invoice
        // purpose carries no such field.
        if (intent.hasExtra("key_ic_company_purpose_id")) {
            order.write(50, intent.getIntExtra("key_ic_company_purpose_id", -1));
        }
        return purchase(rpm.cardSession, null, intent.getStringExtra("key_security_code"), order);
    }

    @Override
    protected void readOrderReply(ProtocolBufferInput in) throws Exception {
        notCancelable = false;
        // A card session in the reply (field 6) is remembered as recent and tied to this method's
        // id; a reply without one adds nothing.
        String cardSession = in.getString(6);
        if (cardSession != null) {
            PaymentActivity.addRecentCardSession(new CardSession(cardSession, rpm.id));
        }
        TicketPurchaseHelper.showPurchasedTicket(this, getRegion(), ticketPreview.session, getIntent().getBooleanExtra("key_register_payment", false));
    }

    @Override
    protected void showLoadError(final String message) {
        // The work is posted to the main thread because the error may be reported from another
        // one. The message is passed back to the caller rather than shown here.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                notCancelable = false;
                setResult(RESULT_CANCELED, new Intent().putExtra("key_error_message", message));
                finish();
            }
        });
    }

    @Override
    public void onCancelOngoingCall() {
        super.onCancelOngoingCall();
        notCancelable = false;
        // Code 255 lets the caller tell a back-press cancellation apart from a refusal, which uses
        // RESULT_CANCELED.
        setResult(RESULT_CANCELLED_CALL);
        finish();
    }
}
