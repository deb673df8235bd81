/*
 * Holds the callback that a picker's host implements. The class adds no behaviour of its own to
 * DialogFragment.
 */
package se.obvonia.android.dialogfragments;

import android.support.v4.app.DialogFragment;

/**
 * A list picker in a dialog. Nothing opens it; its hosts implement IOnSpinnerItemSelected, the
 * report of a picked position (-1 when cancelled).
 */
public class PickerDialogFragment extends DialogFragment {

    public interface IOnSpinnerItemSelected {
        void onItemSelected(int requestId, int selection);
    }
}
