package se.obvonia.android.mobitime.TicketWizards.Fragments;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.TicketWizards.Models.SingleChoiseItem;
import se.obvonia.android.mobitime.baseActivities.ActivityX;
import se.obvonia.android.mobitime.baseFragments.XFragment;
import se.obvonia.android.mobitime.changeregion.Models.Region;

/**
 * Chooses one item of a list. Arguments: key_tickets (SingleChoiseItem[]), key_title, key_index
 * (the item shown as chosen), key_request_id, key_cancel_button_visible. A tap reports the item's
 * position to the host's onItemSelected; cancel reports -1. In a region with the journey planner
 * (feature 8196, the planner's starting point) the planner button reports -2.
 */
public class SingleChoiseFragment extends XFragment {

    public interface IOnItemSelected {
        /** selection -1: cancelled; -2: to the journey planner. */
        void onItemSelected(int requestId, int selection);
    }

    private static final int FEATURE_PLANNER = 8196;

    private int requestId;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_single_choise, container, false);
        Bundle args = getArguments();
        requestId = args.getInt("key_request_id");
        int selected = args.getInt("key_index", -1);
        ((TextView) view.findViewById(R.id.tvChoiseTitle)).setText(args.getString("key_title"));

        LinearLayout rows = view.findViewById(R.id.choiseRows);
        Parcelable[] items = args.getParcelableArray("key_tickets");
        if (items != null) {
            for (int i = 0; i < items.length; i++) {
                final int position = i;
                SingleChoiseItem item = (SingleChoiseItem) items[i];
                View row = inflater.inflate(R.layout.row_single_choise, rows, false);
                ((TextView) row.findViewById(R.id.tvChoiseItemTitle)).setText(item.title);
                if (item.subtitle != null) {
                    TextView subtitle = row.findViewById(R.id.tvChoiseItemSubtitle);
                    subtitle.setText(item.subtitle);
                    subtitle.setVisibility(View.VISIBLE);
                }
                row.setActivated(i == selected);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        report(position);
                    }
                });
                rows.addView(row);
            }
        }

        Region region = getRegion();
        View planner = view.findViewById(R.id.btnChoisePlanner);
        planner.setVisibility(region != null && ActivityX.regionHasFeature(region.features, FEATURE_PLANNER) ? View.VISIBLE : View.GONE);
        planner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report(-2);
            }
        });

        View cancel = view.findViewById(R.id.btnChoiseCancel);
        cancel.setVisibility(args.getBoolean("key_cancel_button_visible", false) ? View.VISIBLE : View.GONE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report(-1);
            }
        });
        return view;
    }

    private void report(int selection) {
        if (getActivity() instanceof IOnItemSelected) {
            ((IOnItemSelected) getActivity()).onItemSelected(requestId, selection);
        }
    }
}
