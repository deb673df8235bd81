package se.obvonia.android.mobitime.TicketWizards.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.TicketWizards.Activities.TicketWizardActivity;
import se.obvonia.android.mobitime.TicketWizards.Interfaces.ITicketWizardListener;
import se.obvonia.android.mobitime.TicketWizards.Models.SingleChoiseItem;
import se.obvonia.android.mobitime.TicketWizards.Models.TicketType;
import se.obvonia.android.mobitime.TicketWizards.Models.TicketTypeSelection;
import se.obvonia.android.mobitime.baseFragments.XFragment;
import se.obvonia.android.mobitime.changeregion.Models.Region;
import se.obvonia.android.mobitime.changeregion.Models.RegionPreferences;
import se.obvonia.android.mobitime.journey.Models.JourneyPrice;

/**
 * What both views of the ticket-type tree show of a tab's path: one row per level down to the
 * chosen leaf, then its count and price, the product information, the activate text, and the
 * information and buy buttons. Each row opens its picker through the host
 * (ITicketWizardListener); the host hands back the changed path with setTicketType.
 */
abstract class TicketTypePathFragment extends XFragment {
    protected ITicketWizardListener listener;
    protected TicketType ticketType;
    protected List<TicketTypeSelection> selections;

    private LinearLayout levelsContainer;
    private View countRow;
    private View priceRow;
    private TextView tvProductInformation;
    private TextView tvActivateText;
    private CheckBox cbActivateNow;
    private View btnInformation;
    private View btnBuy;
    private View btnEvents;

    @Override
    protected void onHandleFragmentAttatch(Context context) {
        super.onHandleFragmentAttatch(context);
        if (context instanceof ITicketWizardListener) {
            listener = (ITicketWizardListener) context;
        }
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        levelsContainer = view.findViewById(R.id.levelsContainer);
        countRow = view.findViewById(R.id.countRow);
        priceRow = view.findViewById(R.id.priceRow);
        tvProductInformation = view.findViewById(R.id.tvProductInformation);
        tvActivateText = view.findViewById(R.id.tvActivateText);
        cbActivateNow = view.findViewById(R.id.cbActivateNow);
        btnInformation = view.findViewById(R.id.btnInformation);
        btnBuy = view.findViewById(R.id.btnBuy);
        btnEvents = view.findViewById(R.id.btnEvents);

        btnInformation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.showInformation(selections, false);
            }
        });
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onBuy(selections, cbActivateNow.isChecked());
            }
        });
        Bundle args = getArguments();
        btnEvents.setVisibility(args != null && args.getBoolean(TicketWizardActivity.KEY_HAS_EVENTS) ? View.VISIBLE : View.GONE);
        btnEvents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onShowEvent();
            }
        });
        Region region = getRegion();
        cbActivateNow.setChecked(region != null && region.preferences != null
                && region.preferences.manually_activate_ticket_state == RegionPreferences.ACTIVATION_STATE_DIRECTLY);
        cbActivateNow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null) listener.onActivateLaterChanged(isChecked);
            }
        });
        render();
    }

    @Override
    public void onDestroyView() {
        levelsContainer = null;
        super.onDestroyView();
    }

    protected void render() {
        if (levelsContainer == null || listener == null || ticketType == null || selections == null) return;
        levelsContainer.removeAllViews();
        showPath(ticketType, 0);
    }

    /** Adds a row: its title (hidden when null) and its value; a click runs onClick. */
    protected View addRow(LinearLayout parent, String title, String value, View.OnClickListener onClick) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.ticket_type_row, parent, false);
        setRow(row, title, value, onClick);
        parent.addView(row);
        return row;
    }

    private static void setRow(View row, String title, String value, View.OnClickListener onClick) {
        TextView tvTitle = row.findViewById(R.id.tvRowTitle);
        tvTitle.setText(title);
        tvTitle.setVisibility(title == null ? View.GONE : View.VISIBLE);
        ((TextView) row.findViewById(R.id.tvRowValue)).setText(value);
        row.setOnClickListener(onClick);
        row.setVisibility(View.VISIBLE);
    }

    /** The choices of a level for the single-choice picker. */
    protected SingleChoiseItem[] getItems(TicketType[] childs) {
        SingleChoiseItem[] items = new SingleChoiseItem[childs.length];
        for (int i = 0; i < childs.length; ++i) {
            items[i] = new SingleChoiseItem(listener.getNameForType(childs[i], null), childs[i].shortInfo);
        }
        return items;
    }

    /**
     * Shows the path below node, whose children are chosen at firstLevel: a row per level down to
     * the first level without a choice, and when a leaf is reached its count, price and buy button.
     */
    protected void showPath(TicketType node, int firstLevel) {
        TicketType cached = node;
        int level = firstLevel;
        while (cached != null && cached.childs != null) {
            if (selections.size() <= level) {
                listener.onAddChildLevelToSelections(level);
            }
            final TicketTypeSelection sel = level < selections.size() ? selections.get(level) : null;
            final TicketType chosen = sel != null ? TicketWizardActivity.getTicketType(cached.childs, sel.selection) : null;
            final TicketType parent = cached;
            final int rowLevel = level;
            addRow(levelsContainer, parent.name, listener.getNameForType(chosen, null), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.showSelection(parent.name, getItems(parent.childs), rowLevel, null, false);
                    }
                }
            });
            cached = chosen;
            ++level;
        }

        // Prices and count of the deepest node on the path that has them.
        JourneyPrice[] prices = null;
        TicketType.Count count = null;
        TicketType walk = ticketType;
        for (int i = 0; walk != null; ++i) {
            if (walk.prices != null) prices = walk.prices;
            if (walk.count != null) count = walk.count;
            walk = i < selections.size() ? TicketWizardActivity.getTicketType(walk.childs, selections.get(i).selection) : null;
        }

        final boolean leafReached = cached != null;
        final TicketType leaf = cached;
        final TicketType.Count leafCount = count;
        final JourneyPrice[] leafPrices = prices;
        if (leafReached && count != null) {
            setRow(countRow, null, listener.getCountText(count, selections, listener.getNameForType(null, null)), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        TicketTypeSelection last = selections.get(selections.size() - 1);
                        listener.showCountSelection(leafCount, last.countIndex, leaf.name);
                    }
                }
            });
        } else {
            countRow.setVisibility(View.GONE);
        }
        if (leafReached && prices != null) {
            setRow(priceRow, null, listener.getPriceText(prices, selections, false, count), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.showPriceSelection(leafPrices, 0, null, null);
                }
            });
        } else {
            priceRow.setVisibility(View.GONE);
        }

        setText(tvProductInformation, listener.getProductInformation(selections));
        setText(tvActivateText, leafReached && prices != null ? listener.getActivateText(selections, false) : null);
        cbActivateNow.setVisibility(leafReached ? View.VISIBLE : View.GONE);
        btnInformation.setVisibility(leafReached ? View.VISIBLE : View.GONE);
        btnBuy.setVisibility(leafReached ? View.VISIBLE : View.GONE);
        btnBuy.setEnabled(leafReached && prices != null
                && (count == null || listener.hasValidCountSelection(count, selections))
                && listener.hasValidPriceSelection(prices));
    }

    private static void setText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
