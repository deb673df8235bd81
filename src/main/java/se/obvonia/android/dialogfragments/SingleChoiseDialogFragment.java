/*
 * Shows rows as a single-choice list and reports the outcome to the host activity through deliver,
 * which adds the request code stored in the arguments. A tap sends RESULT_OK and dismisses the
 * dialog at once, so there is no confirm button. Back or an outside touch goes through onCancel
 * instead.
 */
package se.obvonia.android.dialogfragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import se.obvonia.customui.listdata.TextCheckboxData;

/**
 * Lets the user pick one of the rows; the checked row is preselected. The pick goes to the host's
 * IOnResult as RESULT_OK with key_result (the row) and key_result_position; cancelling gives
 * RESULT_CANCELED without data.
 */
public class SingleChoiseDialogFragment extends DialogFragment {
    public interface IOnResult {
        void onResult(int requestCode, int resultCode, Intent data);
    }

    private static final String KEY_TITLE = "key_title";
    private static final String KEY_MESSAGE = "key_message";
    private static final String KEY_ROWS = "key_rows";
    private static final String KEY_REQUEST_CODE = "key_request_code";

    public SingleChoiseDialogFragment() {
    }

    public SingleChoiseDialogFragment(String title, TextCheckboxData[] rows) {
        // Builds the dialog with no message and request code 0.
        this(title, null, rows, 0);
    }

    public SingleChoiseDialogFragment(String title, String message, TextCheckboxData[] rows, int requestCode) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_MESSAGE, message);
        args.putSerializable(KEY_ROWS, rows);
        args.putInt(KEY_REQUEST_CODE, requestCode);
        setArguments(args);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        final TextCheckboxData[] rows = (TextCheckboxData[]) args.getSerializable(KEY_ROWS);
        String[] texts = new String[rows.length];
        // -1 leaves no row preselected. When several rows are checked the last one wins: checked
        // flags false, true, true give 2.
        int checked = -1;
        for (int i = 0; i < rows.length; i++) {
            texts[i] = rows[i].text;
            if (rows[i].checked) checked = i;
        }
        // A message would take the list's place in an AlertDialog, so it goes into the title.
        String title = args.getString(KEY_TITLE);
        String message = args.getString(KEY_MESSAGE);
        // Example: title "A" and message "B" give "A\nB". A null title gives just "B", and a null
        // message leaves the title as it is.
        if (message != null) title = title == null ? message : title + "\n" + message;
        return new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setSingleChoiceItems(texts, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent data = new Intent();
                        // which indexes texts, and so rows too, because both arrays share the same
                        // order.
                        data.putExtra("key_result", rows[which]);
                        data.putExtra("key_result_position", which);
                        deliver(Activity.RESULT_OK, data);
                        // dismiss does not run onCancel, so a pick is reported only once, as
                        // RESULT_OK.
                        dismiss();
                    }
                })
                .create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancelling reports null data, so hosts must check data for null before reading it.
        deliver(Activity.RESULT_CANCELED, null);
    }

    private void deliver(int resultCode, Intent data) {
        if (getActivity() instanceof IOnResult) {
            ((IOnResult) getActivity()).onResult(getArguments().getInt(KEY_REQUEST_CODE), resultCode, data);
        }
    }
}
