package se.obvonia.android.mobitime.TicketWizards.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.baseFragments.XFragment;
import se.obvonia.android.mobitime.journey.Models.JourneyPrice;

/**
 * Chooses one price. Arguments: key_tickets (JourneyPrice[]), key_index (the price shown as
 * chosen), key_count (tickets each price is shown for, 1 if absent), key_message. Picking a price
 * calls the host's onPriceSelected with the price and its index.
 */
public class SinglePriceSelectionFragment extends XFragment {

    public interface IOnPriceSelected {
        /** index -1: nothing was picked. */
        void onPriceSelected(JourneyPrice price, int index);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_single_price_selection, container, false);
        Bundle args = getArguments();
        final JourneyPrice[] prices = (JourneyPrice[]) args.getSerializable("key_tickets");
        int selected = args.getInt("key_index", 0);
        int count = args.getInt("key_count", 1);

        String message = args.getString("key_message");
        if (message != null) {
            TextView tvMessage = view.findViewById(R.id.tvPriceMessage);
            tvMessage.setText(message);
            tvMessage.setVisibility(View.VISIBLE);
        }

        RadioGroup group = view.findViewById(R.id.priceGroup);
        if (prices != null) {
            for (int i = 0; i < prices.length; i++) {
                RadioButton button = new RadioButton(inflater.getContext());
                button.setId(View.generateViewId());
                button.setTag(i);
                button.setText(prices[i].toStringInverse(count, false));
                group.addView(button);
                if (i == selected) group.check(button.getId());
            }
        }
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View button = group.findViewById(checkedId);
                if (button != null && getActivity() instanceof IOnPriceSelected) {
                    int index = (Integer) button.getTag();
                    ((IOnPriceSelected) getActivity()).onPriceSelected(prices[index], index);
                }
            }
        });
        return view;
    }
}
