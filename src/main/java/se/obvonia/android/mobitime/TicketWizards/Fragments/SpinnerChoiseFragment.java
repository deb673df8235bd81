package se.obvonia.android.mobitime.TicketWizards.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.baseFragments.XFragment;

/**
 * Chooses one of a few values in a spinner. Arguments: key_tickets (String[] of numbers), key_format
 * (shows each number with one int argument), key_title, key_index, key_request_id. OK reports the
 * chosen position to the host's onItemSelected, cancel -1.
 */
public class SpinnerChoiseFragment extends XFragment {

    public interface IOnSpinnerItemSelected {
        void onItemSelected(int requestId, int selection);
    }

    private int requestId;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_spinner_choise, container, false);
        Bundle args = getArguments();
        requestId = args.getInt("key_request_id");
        int selected = args.getInt("key_index", 0);
        ((TextView) view.findViewById(R.id.tvChoiseTitle)).setText(args.getString("key_title"));

        String[] labels = args.getStringArray("key_tickets");
        String format = args.getString("key_format");
        if (format != null) {
            for (int i = 0; i < labels.length; i++) {
                labels[i] = String.format(format, Integer.parseInt(labels[i]));
            }
        }
        final Spinner spinner = view.findViewById(R.id.choiseSpinner);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_spinner_item, labels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        if (selected >= 0 && selected < labels.length) spinner.setSelection(selected);

        view.findViewById(R.id.btnChoiseOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report(spinner.getSelectedItemPosition());
            }
        });
        view.findViewById(R.id.btnChoiseCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report(-1);
            }
        });
        return view;
    }

    private void report(int selection) {
        if (getActivity() instanceof IOnSpinnerItemSelected) {
            ((IOnSpinnerItemSelected) getActivity()).onItemSelected(requestId, selection);
        }
    }
}
