package se.obvonia.android.mobitime.TicketWizards.Fragments;

import java.util.List;

import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.TicketWizards.Models.TicketType;
import se.obvonia.android.mobitime.TicketWizards.Models.TicketTypeSelection;

/**
 * The ticket-type tree in the default view: the current tab's path from the tab itself (level 0,
 * whose picker switches tabs) down to the chosen leaf.
 */
public class TicketTypeFragment extends TicketTypePathFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.ticket_type_fragment;
    }

    /** The tree and the current tab's path; shown at once, or when the view is made. */
    public void setTicketType(TicketType ticketType, List<TicketTypeSelection> selections) {
        this.ticketType = ticketType;
        this.selections = selections;
        render();
    }
}
