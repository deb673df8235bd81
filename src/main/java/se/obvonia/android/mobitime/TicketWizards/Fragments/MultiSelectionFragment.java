package se.obvonia.android.mobitime.TicketWizards.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.baseFragments.XFragment;

/**
 * Chooses any number of items. Arguments: key_tickets (String[]), key_title, key_request_id. OK
 * reports the positions of the checked items to the host's onSelectionsDone.
 */
public class MultiSelectionFragment extends XFragment {

    public interface IOnMultiSelectionDoneListener {
        void onSelectionsDone(int requestId, List<Integer> selections);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_multi_selection, container, false);
        Bundle args = getArguments();
        final int requestId = args.getInt("key_request_id");
        ((TextView) view.findViewById(R.id.tvChoiseTitle)).setText(args.getString("key_title"));

        LinearLayout rows = view.findViewById(R.id.choiseRows);
        String[] items = args.getStringArray("key_tickets");
        final List<CheckBox> boxes = new ArrayList<>();
        if (items != null) {
            for (String item : items) {
                CheckBox box = new CheckBox(inflater.getContext());
                box.setText(item);
                rows.addView(box);
                boxes.add(box);
            }
        }
        view.findViewById(R.id.btnChoiseOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Integer> selections = new ArrayList<>();
                for (int i = 0; i < boxes.size(); i++) {
                    if (boxes.get(i).isChecked()) selections.add(i);
                }
                if (getActivity() instanceof IOnMultiSelectionDoneListener) {
                    ((IOnMultiSelectionDoneListener) getActivity()).onSelectionsDone(requestId, selections);
                }
            }
        });
        return view;
    }
}
