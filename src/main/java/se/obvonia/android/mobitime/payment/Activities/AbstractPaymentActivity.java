/*
 * Builds an order request from the intent's key_request, sends it encrypted, and decrypts the
 * reply; purchase() adds card, phone and code fields to the same path. In reload() the loading
 * flag is guarded by this object's monitor so the animation stops once per call. A per-call token
 * in call lets both the UI-thread callback and the error path drop the results of calls that were
 * cancelled, forgotten or replaced. onCreate must run first, because it sets ticketPreview.
 */
package se.obvonia.android.mobitime.payment.Activities;

import android.content.Intent;
import android.os.Bundle;

import java.security.KeyPair;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import se.obvonia.android.helpers.AppProperties;
import se.obvonia.android.helpers.DialogMessages;
import se.obvonia.android.mobitime.Useraccount.Models.Unit;
import se.obvonia.android.mobitime.baseActivities.ActivityX;
import se.obvonia.android.mobitime.main.MobiTimeApplication;
import se.obvonia.android.mobitime.patternticket.Models.PatternTicketPreview;
import se.obvonia.android.mobitime.payment.Models.PurchaseTicketPreview;
import se.obvonia.android.mobitime.tasks.FetchKeySpecsTask;
import se.obvonia.android.mobitime.util.datamodels.UserSession;
import se.obvonia.android.net.XCancelledException;
import se.obvonia.android.net.XConnector;
import se.obvonia.util.ProtocolBufferInput;
import se.obvonia.util.ProtocolBufferOutput;
import se.obvonia.util.XUtils;

/**
 * The order handling that the payment screens share: the order built from the intent's key_request,
 * sent encrypted to /cgi/mtc/ptic, and reload(), which sends it off the UI thread and hands the
 * reply to readOrderReply (on the UI thread) or the error to showLoadError.
 */
public abstract class AbstractPaymentActivity extends ActivityX {
    /**
     * Used by send() for every order and purchase.
     */
    protected static final String PATH = "/cgi/mtc/ptic";

    /** The ticket being bought; a purchase reply names its ticket id (session). */
    public PatternTicketPreview ticketPreview;
    /** What the store told about the ticket before the purchase, if the caller passed it. */
    public PurchaseTicketPreview purchaseTicketPreview;
    /** When set, a back press during a call the user may not leave cancels the call. */
    protected boolean closeOnPress;
    /** Set while a call runs that the user may not leave (a purchase). */
    protected boolean notCancelable;

    /**
     * Read and written only inside synchronized (this), so the worker thread and the UI thread
     * cannot both stop the animation.
     */
    private boolean loading;
    /** The running call of reload(); null once left. */
    private volatile Object call;

    /** The device id of an order: the one the intent carries (key_uuid), else this device's. */
    public static String getUUID(Intent intent) {
        // A null intent falls straight through to the device id from XConnector.
        String uuid = intent == null ? null : intent.getStringExtra("key_uuid");
        return uuid != null ? uuid : XConnector.getExtraParam("uuid");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without key_preview a blank preview is made for the current region, so ticketPreview is
        // never null after onCreate.
        ticketPreview = (PatternTicketPreview) getIntent().getSerializableExtra("key_preview");
        if (ticketPreview == null) {
            ticketPreview = new PatternTicketPreview();
            ticketPreview.region = getRegionID();
        }
        purchaseTicketPreview = (PurchaseTicketPreview) getIntent().getSerializableExtra("key_ticket_purchase_preview");
    }

    /** Called by the subclass once its view exists; builds the screen for the ticket. */
    public abstract void onTicketPreviewCreated(Bundle savedInstanceState);

    /** The order: a copy of the intent's key_request with the client's fields; no command. */
    protected ProtocolBufferOutput getBaseOrderRequest() {
        ProtocolBufferOutput request = (ProtocolBufferOutput) getIntent().getSerializableExtra("key_request");
        // Without key_request the order starts empty.
        ProtocolBufferOutput out = request == null ? new ProtocolBufferOutput() : new ProtocolBufferOutput(request);
        out.write(18, 7L);
        out.write(21, MobiTimeApplication.instance.getLanguageCodeAndSetIfNotSet());
        // The current time in milliseconds goes in field 70 through writeFixed rather than write.
        out.writeFixed(70, System.currentTimeMillis());
        out.write(12, 2L);
        out.write(20, AppProperties.getProgramVersion());
        return out;
    }

    /** The order with the signed-in user (29) and this device (45). */
    public ProtocolBufferOutput getOrderRequest() {
        ProtocolBufferOutput out = getBaseOrderRequest();
        UserSession.writeUserSession(29, out);
        Unit.WriteUnit(45, out);
        return out;
    }

    /** Sends the order and returns the decrypted reply; blocks. */
    protected byte[] load() throws Exception {
        // Calls getOrderRequest, so a subclass override changes what load() sends.
        return send(getOrderRequest());
    }

    /**
     * Buys: the order (or the given one) with the card session (6), the phone number (8) and the
     * code (7) that it does not already carry. The reply's ticket id (2) becomes ticketPreview's.
     */
    protected byte[] purchase(String cardSession, String number, String code, ProtocolBufferOutput order) throws Exception {
        ProtocolBufferOutput out = order != null ? order : getOrderRequest();
        // Snapshot of the order before the new fields, so the has() checks below see only what the
        // caller's order already carried; its number and code win over the arguments.
        ProtocolBufferInput written = new ProtocolBufferInput(out.toByteArray());
        // The card session is added whenever it is non-null, even if field 6 is already present.
        out.writeIfNotNull(6, cardSession);
        if (!written.has(8)) out.writeIfNotNull(8, number);
        if (!written.has(7)) out.writeIfNotNull(7, code);
        byte[] data = send(out);
        // When getString gives null, ticketPreview.session keeps its old value.
        String ticketId = new ProtocolBufferInput(data).getString(2);
        if (ticketId != null) ticketPreview.session = ticketId;
        return data;
    }

    private static byte[] send(ProtocolBufferOutput out) throws Exception {
        // Both halves come from one getKeyPair() call, so the key sent in field 4 and the key that
        // decrypts the reply match.
        KeyPair kp = FetchKeySpecsTask.getKeyPair();
        out.write(4, XUtils.getByteArrayOutput((RSAPublicKey) kp.getPublic()));
        byte[] data = XConnector.load(PATH, XUtils.publicEncryptNew(FetchKeySpecsTask.getPublicKeySpec(), out.toByteArray()));
        return XUtils.privateDecryptNew((RSAPrivateKey) kp.getPrivate(), data);
    }

    /**
     * Runs load() on a new thread with the loading animation; the reply goes to readOrderReply on
     * the UI thread, an error (or a reply it cannot read) to showLoadError. A cancelled call, or one
     * left by cleanUp, is dropped.
     */
    protected void reload() {
        // A fresh object per call; comparing its identity with call tells this call's results from
        // those of a later reload() or of a call forgotten by cleanUp.
        final Object token = new Object();
        synchronized (this) {
            loading = true;
        }
        // Set after the flag, so the results of any earlier call no longer match.
        call = token;
        startThreadWithRunnable(new Runnable() {
            @Override
            public void run() {
                try {
                    final ProtocolBufferInput in = new ProtocolBufferInput(load());
                    // The animation stops on the worker thread before the reply is posted, so it
                    // ends even when the reply is then dropped.
                    hidePurchaseProgressDialog();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The reply can arrive after the user has left.
                            if (call != token || isActivityDestoyedOrFinishing()) return;
                            call = null;
                            try {
                                readOrderReply(in);
                            } catch (Exception ex) {
                                // A reply that readOrderReply cannot parse is shown like a network
                                // error.
                                showLoadError(DialogMessages.getErrorMessage(ex));
                            }
                        }
                    });
                } catch (Exception ex) {
                    hidePurchaseProgressDialog();
                    // A cancel by onCancelOngoingCall ends here without a dialog; so does any
                    // error of a call that was forgotten or replaced.
                    if (!(ex instanceof XCancelledException) && call == token)
                        showLoadError(DialogMessages.getErrorMessage(ex));
                }
            }
        }, true);
    }

    /** Reads the reply of reload(); runs on the UI thread. */
    protected void readOrderReply(ProtocolBufferInput in) throws Exception {
    }

    /** Shows why reload() failed; may be called from the loading thread. */
    protected void showLoadError(String message) {
        showDialog(this, message);
    }

    /** Stops the loading animation of reload() if it still runs. */
    protected void hidePurchaseProgressDialog() {
        synchronized (this) {
            // Returns if reload() did not set the flag or it was already cleared, so
            // stopLoadingAnimation runs once per reload().
            if (!loading) return;
            loading = false;
        }
        stopLoadingAnimation();
    }

    /** Forgets the running call: its reply or error is no longer shown. */
    protected void cleanUp() {
        call = null;
        hidePurchaseProgressDialog();
    }

    /** Cancels the running call (it ends with an XCancelledException) and forgets it. */
    public void onCancelOngoingCall() {
        // The cancel comes before cleanUp; the call then ends in reload()'s catch, where the
        // XCancelledException is ignored.
        XConnector.cancelAll();
        cleanUp();
    }

    @Override
    public void onBackPressed() {
        // During a non-cancelable call, back never leaves the screen; it only cancels the call
        // when closeOnPress is set.
        if (notCancelable) {
            if (closeOnPress) onCancelOngoingCall();
        } else {
            super.onBackPressed();
        }
    }
}
