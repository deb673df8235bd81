/*
 * Every static helper works only on the arguments passed in, not on any state of this activity, so
 * callers can use them without this screen being open. The only effect any of them has is
 * cancelSwish on the given communication.
 */
package se.obvonia.android.mobitime.payment.Activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.baseActivities.ActivityX;
import se.obvonia.android.mobitime.payment.Models.PaymentMethod;
import se.obvonia.android.mobitime.payment.Models.RegisteredPaymentMethod;
import se.obvonia.android.mobitime.payment.Models.SwishCommunication;
import se.obvonia.android.mobitime.payment.Models.TicketHeadDescription;
import se.obvonia.util.ProtocolBufferOutput;

/**
 * STAND-IN for the payment through the Swish app, which can't be had here: the app is never
 * installed, so the install check answers no, the wait for an installation ends at once, and a
 * scenario started anyway is cancelled. The screen itself is a plain one with the method's name.
 */
public class SwishActivity extends ActivityX {
    /**
     * These are the stages a Swish scenario can be in, from not started, through waiting for an
     * installation, to cancelled.
     */
    public enum EScenarioState {
        NOT_STARTED,
        INSTALLING_SWISH,
        CANCELED
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
        // key_pm must be supplied; without it pm is null and reading its name fails.
        PaymentMethod pm = (PaymentMethod) getIntent().getSerializableExtra("key_pm");
        setToolbarTitle(pm.name);
    }

    /** The Swish app is not installed here. */
    public static boolean isSwishAppInstalled(Context context) {
        return false;
    }

    /** No installation can be waited for: returns at once, with the app still missing. */
    public static void checkOrWaitForSwishInstalled(ActivityX context, SwishCommunication communication, String[] appStoreUrls) {
    }

    /** Nothing comes back from an app that is not there; the exchange is cancelled. */
    public static void onSwishResume(Activity activity, SwishCommunication communication) {
        communication.cancelSwish(activity);
    }

    /** Without the app the scenario can't start; the exchange is cancelled. */
    public static void startSwishScenario(Activity activity, SwishCommunication communication, TicketHeadDescription ticketHeadDescription, RegisteredPaymentMethod rpm, ProtocolBufferOutput orderRequest) {
        // The description, method and order arguments are ignored; only the activity and the
        // communication reach cancelSwish.
        communication.cancelSwish(activity);
    }
}
