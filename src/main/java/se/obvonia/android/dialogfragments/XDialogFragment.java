/*
 * The base dialog fragment passes its attach on to an overridable hook and lets subclasses start
 * or stop the host's loading animation. Both calls do nothing unless the host activity is an
 * ActivityX.
 */
package se.obvonia.android.dialogfragments;

import android.content.Context;
import android.support.v4.app.DialogFragment;

import se.obvonia.android.mobitime.baseActivities.ActivityX;

/** The base of the project's dialog fragments: the host screen's loading animation. */
public class XDialogFragment extends DialogFragment {
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The hook runs after super, so the fragment is already attached when a subclass handles
        // it.
        onHandleFragmentAttatch(context);
    }

    protected void onHandleFragmentAttatch(Context context) {
    }

    protected void startLoadingAnimation() {
        if (getActivity() instanceof ActivityX) ((ActivityX) getActivity()).startLoadingAnimation();
    }

    protected void stopLoadingAnimation() {
        if (getActivity() instanceof ActivityX) ((ActivityX) getActivity()).stopLoadingAnimation();
    }
}
