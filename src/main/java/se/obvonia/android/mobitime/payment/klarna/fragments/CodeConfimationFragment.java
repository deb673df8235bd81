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
 * Stage 2 of the two-stage purchase: the code that the buyer received. With the argument
 * key_hasbutton false the host's own button submits the code (getCode); otherwise this stage's
 * button hands it to confirmCode.
 */
public class CodeConfimationFragment extends Fragment {

    public interface IOnAction {
        void confirmCode(String code);

        void onConfirmCodeAnimationEnd(Runnable runnableSuccess);
    }

    private IOnAction listener;
    private EditText etCode;
    private View btnConfirmCode;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (IOnAction) context;
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.klarna_code_confirmation, container, false);
        etCode = (EditText) view.findViewById(R.id.etCode);
        btnConfirmCode = view.findViewById(R.id.btnConfirmCode);
        Bundle args = getArguments();
        boolean hasButton = args == null || args.getBoolean("key_hasbutton", true);
        btnConfirmCode.setVisibility(hasButton ? View.VISIBLE : View.GONE);
        btnConfirmCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.confirmCode(getCode());
            }
        });
        return view;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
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
        return etCode == null ? null : etCode.getText().toString().trim();
    }

    public void hideKeyboard() {
        if (etCode != null && getActivity() != null) ActivityX.hideKeyboard(getActivity(), etCode);
        setEnabled(false);
    }

    /** Lets the code be sent again. */
    public void enable() {
        setEnabled(true);
    }

    private void setEnabled(boolean enabled) {
        if (etCode == null) return;
        etCode.setEnabled(enabled);
        btnConfirmCode.setEnabled(enabled);
    }
}
