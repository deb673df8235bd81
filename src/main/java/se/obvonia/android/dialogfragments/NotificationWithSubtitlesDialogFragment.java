/*
 * Builds an alert dialog whose body is a column of text views, a bold header and then a plain body
 * for each entry. The two-argument constructor puts the arrays into the fragment's arguments
 * bundle, and onCreateDialog reads them back from there, so the dialog can be rebuilt from the
 * bundle alone.
 */
package se.obvonia.android.dialogfragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import se.obvonia.android.mobitime.R;

/** A message in sections: each header over its body, with one button that closes it. */
public class NotificationWithSubtitlesDialogFragment extends DialogFragment {
    private static final String KEY_HEADERS = "key_headers";
    private static final String KEY_BODIES = "key_bodies";

    /**
     * An empty constructor, which the framework needs to recreate the fragment; the restored
     * arguments still hold the arrays.
     */
    public NotificationWithSubtitlesDialogFragment() {
    }

    public NotificationWithSubtitlesDialogFragment(String[] headers, String[] bodies) {
        Bundle args = new Bundle();
        args.putStringArray(KEY_HEADERS, headers);
        args.putStringArray(KEY_BODIES, bodies);
        setArguments(args);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] headers = getArguments().getStringArray(KEY_HEADERS);
        String[] bodies = getArguments().getStringArray(KEY_BODIES);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_notification_with_subtitles, null);
        LinearLayout sections = view.findViewById(R.id.subtitlesContainer);
        // The headers array sets the count. bodies must have at least as many entries, or
        // bodies[i] throws, and bodies past that count are never shown.
        for (int i = 0; i < headers.length; i++) {
            TextView header = new TextView(getActivity());
            header.setTypeface(Typeface.DEFAULT_BOLD);
            header.setText(headers[i]);
            sections.addView(header);
            TextView body = new TextView(getActivity());
            body.setText(bodies[i]);
            sections.addView(body);
        }
        return new AlertDialog.Builder(getActivity())
                .setView(view)
                .setPositiveButton(R.string.tr_0_0, null)
                .create();
    }
}
