package se.obvonia.android.mobitime.TicketWizards.Fragments;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.TicketWizards.Models.TicketType;
import se.obvonia.android.mobitime.TicketWizards.Models.TicketTypeSelection;

/**
 * The ticket-type tree stacked (viewType 1): the tabs as a list; choosing one shows only that tab
 * with its levels below it, and back returns to the list. Pulling down reloads the tree.
 */
public class StackedTicketTypeFragment extends TicketTypePathFragment {
    public SwipeRefreshLayout swipeRefreshLayout;

    private List<List<TicketTypeSelection>> allSelections;
    /** The shown tab, or -1 for the list of tabs. */
    private int tab = -1;
    private LinearLayout tabsContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) tab = args.getInt("key_index", -1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.stacked_ticket_type_fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        tabsContainer = view.findViewById(R.id.tabsContainer);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (listener != null) listener.onRefresh();
            }
        });
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        swipeRefreshLayout = null;
        tabsContainer = null;
        super.onDestroyView();
    }

    /** The tree and every tab's path. */
    public void setTicketType(TicketType ticketType, List<List<TicketTypeSelection>> allSelections) {
        this.allSelections = allSelections;
        this.ticketType = ticketType;
        render();
    }

    /** Back from a shown tab to the list of tabs. */
    public void onBackPressed() {
        tab = -1;
        if (listener != null) listener.setSelections(-1, null);
        render();
    }

    private void showTab(int index) {
        tab = index;
        listener.setSelections(index, allSelections.get(index));
        render();
    }

    @Override
    protected void render() {
        if (tabsContainer == null || listener == null || ticketType == null || allSelections == null) return;
        selections = tab >= 0 ? allSelections.get(tab) : null;
        tabsContainer.removeAllViews();
        final TicketType[] tabs = ticketType.childs;
        for (int i = 0; i < tabs.length; ++i) {
            if (tab >= 0 && i != tab) continue;
            final int index = i;
            addRow(tabsContainer, null, listener.getNameForType(tabs[i], null), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null && tab != index) showTab(index);
                }
            });
        }
        View path = getView().findViewById(R.id.levelsContainer);
        ((View) path.getParent()).setVisibility(tab >= 0 ? View.VISIBLE : View.GONE);
        if (tab >= 0) {
            super.render();
        }
    }

    @Override
    protected void showPath(TicketType node, int firstLevel) {
        // Level 0 is the tab, shown by its own row above.
        super.showPath(node.childs[tab], 1);
    }
}
