/*
 * Collects the phone number in stage one and reports each click of the request button to the host
 * activity through IOnAction. A non-empty number locks the field and button before the host is
 * called. The host unlocks them with enable when the request fails. Unlike stage two, the entering
 * animation hands the host no Runnable.
 */
package se.obvonia.android.mobitime.payment.klarna.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import se.obvonia.android.mobitime.R;

/**
 * Stage 1 of the two-stage purchase: the phone number that the code is sent to. The request
 * disables the stage until the host enables it again after a failure.
 */
public class RequestCodeFragment extends Fragment {

    public interface IOnAction {
        /** The phone number, or null when none is entered. */
        void onRequestCode(String number);

        void onRequestCodeAnimationEnd(Runnable successRunnable);
    }

    private IOnAction listener;
    private EditText etPhoneNumber;
    private View btnRequestCode;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement IOnAction, or this cast throws.
        listener = (IOnAction) context;
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.klarna_request_code, container, false);
        etPhoneNumber = (EditText) view.findViewById(R.id.etPhoneNumber);
        btnRequestCode = view.findViewById(R.id.btnRequestCode);
        btnRequestCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so a number made only of spaces counts as empty.
                String number = etPhoneNumber.getText().toString().trim();
                if (number.length() > 0) {
                    // Locked before the call, so a second click cannot send another request while
                    // this one runs.
                    setEnabled(false);
                    listener.onRequestCode(number);
                } else {
                    // An empty entry still tells the host, with null, and leaves the stage
                    // enabled.
                    listener.onRequestCode(null);
                }
            }
        });
        return view;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Only an entering transition with an animation reports its end to the host.
        if (!enter || nextAnim == 0) return null;
        Animation animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Passes null where stage two passes a keyboard Runnable, so the host must accept
                // null.
                if (listener != null) listener.onRequestCodeAnimationEnd(null);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return animation;
    }

    /** Lets the number be sent again. */
    public void enable() {
        setEnabled(true);
    }

    private void setEnabled(boolean enabled) {
        // Before onCreateView there is nothing to change; both views are set together there, so
        // one check covers both.
        if (etPhoneNumber == null) return;
        etPhoneNumber.setEnabled(enabled);
        btnRequestCode.setEnabled(enabled);
    }
}
