/*
 * Holds the code field of the second stage, created as the fragment's whole view, and reports to
 * the host activity through IOnAction. When the stage animates in, it hands the host a Runnable
 * that shows the keyboard on the field, and the host decides when to run it. The host reads the
 * code with getCode. It uses hideKeyboard and enable to lock the field while a code is being sent
 * and to unlock it afterwards.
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
import se.obvonia.android.mobitime.baseActivities.ActivityX;

/**
 * Stage 2 of the two-stage purchase: the code that the buyer received. Its only host passes
 * key_hasbutton false and submits the code (getCode) with its own button, so this stage has none.
 */
public class CodeConfimationFragment extends Fragment {

    public interface IOnAction {
        void confirmCode(String code);

        void onConfirmCodeAnimationEnd(Runnable runnableSuccess);
    }

    private IOnAction listener;
    private EditText etCode;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement IOnAction; otherwise this cast throws
        // ClassCastException.
        listener = (IOnAction) context;
    }

    @Override
    public void onDetach() {
        // Cleared so that animation callbacks arriving after detach reach no host.
        listener = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout's root is the EditText itself, so this cast depends on the layout staying
        // that way.
        etCode = (EditText) inflater.inflate(R.layout.klarna_code_confirmation, container, false);
        return etCode;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Only an entering transition with an animation gets the listener; any other transition
        // uses the default and never calls the host.
        if (!enter || nextAnim == 0) return null;
        Animation animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Once the stage is in view, the code field takes the focus.
                if (listener != null) listener.onConfirmCodeAnimationEnd(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again because the host may run this after the view or the
                        // activity is gone.
                        if (etCode != null && getActivity() != null) ActivityX.showKeyboard(getActivity(), etCode);
                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        return animation;
    }

    public String getCode() {
        // Returns null before the view exists; otherwise the text is trimmed, so " 1234 " gives
        // "1234".
        return etCode == null ? null : etCode.getText().toString().trim();
    }

    public void hideKeyboard() {
        if (etCode == null) return;
        if (getActivity() != null) ActivityX.hideKeyboard(getActivity(), etCode);
        // The field is disabled as well as hidden, so the code cannot be edited until enable is
        // called.
        etCode.setEnabled(false);
    }

    /** Lets the code be sent again. */
    public void enable() {
        if (etCode != null) etCode.setEnabled(true);
    }
}
