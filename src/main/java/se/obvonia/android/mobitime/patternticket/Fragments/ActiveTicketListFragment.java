/*
 * Fills the active page in two parts. First come the stored tickets that this page's isListed
 * accepts. Then come shared tickets as extra rows, each given a lock label and buttons by its
 * status. Stored tickets arrive through onLocalTicketsLoaded or updateTicketList, and shared ones
 * through updateTicketList and updateSharedTicket. Each change redraws every row with showTickets.
 */
package se.obvonia.android.mobitime.patternticket.Fragments;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.patternticket.Models.PatternTicketPreview;
import se.obvonia.android.mobitime.patternticket.Models.SharedTicketPatternTicketPreview;
import se.obvonia.util.StringUtils;

/**
 * The active page: the stored tickets that are neither expired nor credited, then, for a signed-in
 * user, the account's shared tickets. A shared ticket locked to another device can't be shown here
 * and tells when its lock ends; its lock button explains the lock, while that of one not locked
 * here locks it to this device.
 */
public class ActiveTicketListFragment extends TicketFragmentBase {
    /**
     * Both lists start empty, so showTickets works before any data arrives.
     */
    private List<PatternTicketPreview> local = new ArrayList<>();
    private List<SharedTicketPatternTicketPreview> shared = new ArrayList<>();

    @Override
    protected int getPageIndex() {
        return 0;
    }

    @Override
    protected boolean isListed(PatternTicketPreview ptp) {
        return !ptp.isExpired() && !ptp.isCredited();
    }

    @Override
    protected void onLocalTicketsLoaded(List<PatternTicketPreview> previews) {
        // Kept so that a later shared-ticket update redraws with the same stored tickets.
        local = previews;
        showTickets();
        if (pageListener != null) {
            pageListener.onPatternTicketLoadedLocaly();
        }
    }

    /** The local tickets not among the shared ones, and the shared ones. */
    public void updateTicketList(List<PatternTicketPreview> local, List<SharedTicketPatternTicketPreview> shared) {
        this.local = local;
        // A copy, so that updateSharedTicket can replace entries without changing the caller's
        // list.
        this.shared = new ArrayList<>(shared);
        // Without a view the lists are only kept. They are shown when the page lists its tickets
        // next.
        if (getView() != null) {
            showTickets();
        }
    }

    /** The server's answer for one shared ticket replaces its row. */
    public void updateSharedTicket(SharedTicketPatternTicketPreview sharedTicket) {
        for (int i = 0; i < shared.size(); i++) {
            // Matches on session, and every matching row is replaced. An unknown session changes
            // nothing but still causes a redraw.
            if (sharedTicket.preview.session.equals(shared.get(i).preview.session)) {
                shared.set(i, sharedTicket);
            }
        }
        if (getView() != null) {
            showTickets();
        }
    }

    private void showTickets() {
        // The base method clears the list and adds the filtered stored tickets. Shared rows are
        // then added after them with no filter.
        super.onLocalTicketsLoaded(local);
        for (final SharedTicketPatternTicketPreview stp : shared) {
            View row = addRow(stp.preview);
            TextView tvLock = (TextView) row.findViewById(R.id.tvTicketLock);
            // The lock end shows only when the ticket is locked in some way and the server gave an
            // end time.
            if (stp.status != SharedTicketPatternTicketPreview.STATUS_NOT_LOCKED && stp.lock_endtime > 0) {
                tvLock.setText(getString(R.string.ticket_list_locked_until, StringUtils.dateToText(stp.lock_endtime, StringUtils.FORMAT_DATE_TIME)));
                tvLock.setVisibility(View.VISIBLE);
            }
            // A ticket locked to another device can't be used here, so its use button is hidden.
            if (stp.status == SharedTicketPatternTicketPreview.STATUS_LOCKED_ELSEWHERE) {
                row.findViewById(R.id.btnUse).setVisibility(View.GONE);
            }
            // Every status except locked here gets the lock button.
            if (stp.status != SharedTicketPatternTicketPreview.STATUS_LOCKED_HERE) {
                View btnLock = row.findViewById(R.id.btnLock);
                btnLock.setVisibility(View.VISIBLE);
                btnLock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (actionListener != null) {
                            actionListener.onActionLock(stp);
                        }
                    }
                });
            }
        }
    }
}
