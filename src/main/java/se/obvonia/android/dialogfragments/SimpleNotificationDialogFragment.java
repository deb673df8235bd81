/*
 * Shows a titled message with one positive button. The title, the message and the request code are
 * kept in the arguments bundle so that they survive recreation. On a tap, the listener reads the
 * request code back and calls the host activity only when it implements IOnNotificationAccept;
 * otherwise the dialog just closes.
 */
package se.obvonia.android.dialogfragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import se.obvonia.android.mobitime.R;

/** A message with one button; accepting calls the host's onAccept with the request code. */
public class SimpleNotificationDialogFragment extends DialogFragment {
    public interface IOnNotificationAccept {
        void onAccept(int requestCode);
    }

    private static final String KEY_TITLE = "key_title";
    private static final String KEY_MESSAGE = "key_message";
    private static final String KEY_REQUEST_CODE = "key_request_code";

    public SimpleNotificationDialogFragment() {
    }

    public SimpleNotificationDialogFragment(String title, String message, int requestCode) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_MESSAGE, message);
        args.putInt(KEY_REQUEST_CODE, requestCode);
        setArguments(args);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Declared final so that the click listener below can read the request code from this same
        // bundle.
        final Bundle args = getArguments();
        return new AlertDialog.Builder(getActivity())
                .setTitle(args.getString(KEY_TITLE))
                .setMessage(args.getString(KEY_MESSAGE))
                .setPositiveButton(R.string.tr_0_0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The host is checked at click time, not when the dialog is built. A null
                        // activity fails instanceof, so nothing is called.
                        if (getActivity() instanceof IOnNotificationAccept) {
                            ((IOnNotificationAccept) getActivity()).onAccept(args.getInt(KEY_REQUEST_CODE));
                        }
                    }
                })
                .create();
    }
}
