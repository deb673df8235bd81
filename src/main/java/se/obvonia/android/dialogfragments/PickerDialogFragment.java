package se.obvonia.android.dialogfragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Picks one of a list in a dialog. Arguments: key_tickets (String[]), key_title, key_index,
 * key_request_id. A pick reports its position to the host's onItemSelected; cancelling reports -1.
 */
public class PickerDialogFragment extends DialogFragment {

    public interface IOnSpinnerItemSelected {
        void onItemSelected(int requestId, int selection);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle args = getArguments();
        return new AlertDialog.Builder(getActivity())
                .setTitle(args.getString("key_title"))
                .setSingleChoiceItems(args.getStringArray("key_tickets"), args.getInt("key_index", -1),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                report(which);
                                dismiss();
                            }
                        })
                .create();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        report(-1);
    }

    private void report(int selection) {
        if (getActivity() instanceof IOnSpinnerItemSelected) {
            ((IOnSpinnerItemSelected) getActivity()).onItemSelected(getArguments().getInt("key_request_id"), selection);
        }
    }
}
