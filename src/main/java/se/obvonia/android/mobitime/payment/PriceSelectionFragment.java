/*
 * Builds one row per price, each with minus and plus buttons, backed by a JourneyPriceCart that
 * starts from the stored selection and is capped at the maximum. Each click changes one quantity
 * in the cart and then calls update. update redraws every row, the total and the button states
 * from the cart, so the cart holds all the state and the views only mirror it. Done hands the cart
 * to the activity when the activity implements IOnPriceSelectionDone.
 */
package se.obvonia.android.mobitime.payment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.baseFragments.XFragment;
import se.obvonia.android.mobitime.journey.JourneyPriceCart;
import se.obvonia.android.mobitime.journey.Models.JourneyPrice;
import se.obvonia.android.mobitime.journey.Models.RegionJourneyTicketCode;

/**
 * Chooses how many tickets of each price to buy, at most key_max_tickets in all. Arguments:
 * key_prices (JourneyPrice[]), key_selected (the stored codes), key_max_tickets, key_message. Done
 * hands the cart to the host's onPriceSelectionDone.
 */
public class PriceSelectionFragment extends XFragment {

    public interface IOnPriceSelectionDone {
        void onPriceSelectionDone(JourneyPriceCart cart);
    }

    /**
     * Owned by this fragment and rebuilt from the arguments each time the view is created.
     */
    private JourneyPriceCart cart;
    private int maxTickets;
    private TextView tvTotal;
    private Button btnDone;
    /**
     * These three arrays are indexed like cart.getPrices() and are filled in onCreateView before
     * update first reads them.
     */
    private TextView[] quantityViews;
    private Button[] minusButtons;
    private Button[] plusButtons;

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_price_selection, container, false);
        // The fragment needs arguments; without them the reads below throw.
        Bundle args = getArguments();
        JourneyPrice[] prices = (JourneyPrice[]) args.getSerializable("key_prices");
        // Defaults to one ticket when the argument is missing.
        maxTickets = args.getInt("key_max_tickets", 1);
        cart = new JourneyPriceCart(prices);
        cart.init((List<RegionJourneyTicketCode>) args.getSerializable("key_selected"));
        cart.cap(maxTickets);

        String message = args.getString("key_message");
        if (message != null) {
            TextView tvMessage = view.findViewById(R.id.tvPriceMessage);
            tvMessage.setText(message);
            tvMessage.setVisibility(View.VISIBLE);
        }

        LinearLayout rows = view.findViewById(R.id.priceRows);
        JourneyPrice[] cartPrices = cart.getPrices();
        quantityViews = new TextView[cartPrices.length];
        minusButtons = new Button[cartPrices.length];
        plusButtons = new Button[cartPrices.length];
        for (int i = 0; i < cartPrices.length; i++) {
            // A final copy of i for the click listeners, which run after the loop has finished.
            final int index = i;
            View row = inflater.inflate(R.layout.row_price_selection, rows, false);
            ((TextView) row.findViewById(R.id.tvPriceName)).setText(cartPrices[i].typename);
            ((TextView) row.findViewById(R.id.tvPriceAmount)).setText(cartPrices[i].toPriceAmount(1, false));
            quantityViews[i] = row.findViewById(R.id.tvPriceQuantity);
            minusButtons[i] = row.findViewById(R.id.btnPriceMinus);
            plusButtons[i] = row.findViewById(R.id.btnPricePlus);
            minusButtons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // update disables minus at zero, so this click only runs when the quantity is
                    // at least 1.
                    cart.setQuantity(index, cart.getQuantity(index) - 1);
                    update();
                }
            });
            plusButtons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // update disables plus once the total reaches maxTickets, so clicks keep the
                    // total within it.
                    cart.setQuantity(index, cart.getQuantity(index) + 1);
                    update();
                }
            });
            rows.addView(row);
        }

        tvTotal = view.findViewById(R.id.tvPriceTotal);
        btnDone = view.findViewById(R.id.btnPriceDone);
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the activity does not implement the interface, the click does nothing.
                if (getActivity() instanceof IOnPriceSelectionDone) {
                    ((IOnPriceSelectionDone) getActivity()).onPriceSelectionDone(cart);
                }
            }
        });
        // The first update must come after the arrays are filled and tvTotal and btnDone are
        // found.
        update();
        return view;
    }

    private void update() {
        int total = cart.getTotalCount();
        for (int i = 0; i < quantityViews.length; i++) {
            quantityViews[i].setText(String.valueOf(cart.getQuantity(i)));
            minusButtons[i].setEnabled(cart.getQuantity(i) > 0);
            // Every plus button depends on the overall total, not on its own row. With maxTickets
            // 3 and quantities 2 and 1, all plus buttons are disabled; one minus on the first row
            // enables them again.
            plusButtons[i].setEnabled(total < maxTickets);
        }
        tvTotal.setText(cart.toFullPrice(false));
        // Done stays disabled until at least one ticket is chosen.
        btnDone.setEnabled(total > 0);
    }
}
