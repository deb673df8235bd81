/*
 * Tracks the state of one Swish exchange and notifies a listener on each change. It also holds the
 * payment method and the intent and request code of the screen to open. To pass between components
 * it writes the method, state, intent and request code to a Parcel and reads them back in its
 * Parcel constructor. The listener is not written, so an instance rebuilt from a Parcel notifies
 * no one.
 */
package se.obvonia.android.mobitime.payment.Models;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import se.obvonia.android.mobitime.payment.Activities.SwishActivity;

/**
 * One exchange with the Swish app for a payment method: its state, and the payment screen to open
 * (intent and request code) once the app is there. Whoever touches a shared instance holds
 * WAIT_LOCK; a wait for the app's installation waits on it.
 */
public class SwishCommunication implements Parcelable {
    public interface IOnSwishStateChanged {
        void onStateChanged(SwishActivity.EScenarioState state);
    }

    public static final Object WAIT_LOCK = new Object();

    private IOnSwishStateChanged listener;
    private PaymentMethod paymentMethod;
    /**
     * Every exchange starts as NOT_STARTED; cancelSwish and delete both leave it CANCELED.
     */
    private SwishActivity.EScenarioState state = SwishActivity.EScenarioState.NOT_STARTED;
    private Intent intent;
    private int requestCode;

    public SwishCommunication(IOnSwishStateChanged listener, PaymentMethod paymentMethod) {
        this.listener = listener;
        this.paymentMethod = paymentMethod;
    }

    public SwishActivity.EScenarioState getState() {
        return state;
    }

    public void setState(SwishActivity.EScenarioState state) {
        this.state = state;
        // The listener runs on the calling thread, after the state field has already changed.
        if (listener != null) listener.onStateChanged(state);
    }

    public boolean isCanceled() {
        return state == SwishActivity.EScenarioState.CANCELED;
    }

    public void cancelSwish(Context context) {
        // Goes through setState, so the listener hears of the cancellation.
        setState(SwishActivity.EScenarioState.CANCELED);
    }

    /** Ends the exchange: nothing of it is opened or resumed any more. */
    public void delete(Context context) {
        intent = null;
        listener = null;
        // Set directly, after the listener has been dropped, so no one is told of this change.
        state = SwishActivity.EScenarioState.CANCELED;
    }

    public void setIntent(Intent intent, int requestCode) {
        this.intent = intent;
        this.requestCode = requestCode;
    }

    protected SwishCommunication(Parcel in) {
        paymentMethod = (PaymentMethod) in.readSerializable();
        // The state travels as its enum ordinal, so reordering EScenarioState's values would
        // change what a written state reads back as.
        state = SwishActivity.EScenarioState.values()[in.readInt()];
        intent = in.readParcelable(Intent.class.getClassLoader());
        requestCode = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads these four values back in this same order; changing one
        // side alone mismatches them.
        dest.writeSerializable(paymentMethod);
        dest.writeInt(state.ordinal());
        dest.writeParcelable(intent, flags);
        dest.writeInt(requestCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SwishCommunication> CREATOR = new Creator<SwishCommunication>() {
        @Override
        public SwishCommunication createFromParcel(Parcel in) {
            return new SwishCommunication(in);
        }

        @Override
        public SwishCommunication[] newArray(int size) {
            return new SwishCommunication[size];
        }
    };
}
