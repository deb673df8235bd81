/*
 * Base of the two ticket-list pages. It inflates the shared layout, wires the page switches and
 * the buy and badge-rule controls to the host, and fills the rows. Each resume reads every stored
 * preview on a background thread, then hands them back on the UI thread to onLocalTicketsLoaded.
 * That method keeps the ones the subclass's isListed accepts and builds a row for each with
 * addRow. Subclasses give the page index and the filter, and may override onLocalTicketsLoaded to
 * add rows of their own.
 */
package se.obvonia.android.mobitime.patternticket.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import se.obvonia.android.helpers.Async;
import se.obvonia.android.helpers.DB.MobiTimeDBOpenHelper;
import se.obvonia.android.helpers.LogUtils;
import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.baseFragments.XFragment;
import se.obvonia.android.mobitime.changeregion.Models.Region;
import se.obvonia.android.mobitime.patternticket.Models.PatternTicketPreview;
import se.obvonia.android.mobitime.patternticket.Models.SharedTicketPatternTicketPreview;
import se.obvonia.android.mobitime.patternticket.TicketBlobbService.TicketBlobbService;

/**
 * A page of the ticket list: the page switch, the badge's visibility rule (touch it to change it),
 * the ticket rows and a buy button. The host implements IOnPageChange and IOnAction.
 */
public abstract class TicketFragmentBase extends XFragment {
    /**
     * The host switches the shown page and hears when the stored tickets have been listed.
     */
    public interface IOnPageChange {
        void onShowPage(int index);

        /** The page has listed the tickets stored on this device. */
        void onPatternTicketLoadedLocaly();
    }

    /**
     * The host carries out buying, using, locking and changing the badge rule. Rows and buttons
     * only forward to it.
     */
    public interface IOnAction {
        void onActionBuy();

        void onActionUse(PatternTicketPreview ptp, Region region);

        void onActionLock(SharedTicketPatternTicketPreview sharedTicketPatternTicketPreview);

        void onChangeBlobbVisibility();
    }

    /**
     * Both stay null if the host does not implement the interface, and every call site checks for
     * that.
     */
    protected IOnPageChange pageListener;
    protected IOnAction actionListener;
    /**
     * The container that onLocalTicketsLoaded clears and addRow fills.
     */
    protected ViewGroup ticketList;
    private TextView tvBlobbVisibility;

    @Override
    protected void onHandleFragmentAttatch(Context context) {
        super.onHandleFragmentAttatch(context);
        if (context instanceof IOnPageChange) {
            pageListener = (IOnPageChange) context;
        }
        if (context instanceof IOnAction) {
            actionListener = (IOnAction) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ticket_list_fragment_layout, container, false);
        ticketList = (ViewGroup) view.findViewById(R.id.ticketList);
        tvBlobbVisibility = (TextView) view.findViewById(R.id.tvBlobbVisibility);
        // Shows the current rule's text. After a change, onTicketBlobbVisiblityChanged sets the
        // new one.
        tvBlobbVisibility.setText(TicketBlobbService.getRuleText(inflater.getContext(),
                TicketBlobbService.getVisibilityRule(inflater.getContext())));
        tvBlobbVisibility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onChangeBlobbVisibility();
                }
            }
        });
        view.findViewById(R.id.btnActivePage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPage(0);
            }
        });
        view.findViewById(R.id.btnOldPage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPage(1);
            }
        });
        view.findViewById(R.id.btnBuy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onActionBuy();
                }
            }
        });
        return view;
    }

    /** Each time the page is shown again, so that what a ticket screen changed is listed. */
    @Override
    public void onResume() {
        super.onResume();
        loadLocalTickets();
    }

    /** The page's index, 0 active, 1 old. */
    protected abstract int getPageIndex();

    /** Whether this page lists the stored ticket. */
    protected abstract boolean isListed(PatternTicketPreview ptp);

    /**
     * Pressing the button of the page already shown does nothing.
     */
    private void showPage(int index) {
        if (index != getPageIndex() && pageListener != null) {
            pageListener.onShowPage(index);
        }
    }

    public void onTicketBlobbVisiblityChanged(String ruleText) {
        // The view may not exist yet or may be gone, so the call is ignored then.
        if (tvBlobbVisibility != null) {
            tvBlobbVisibility.setText(ruleText);
        }
    }

    /** Reads the stored tickets off the main thread, then lists those of this page. */
    private void loadLocalTickets() {
        Async.startWithRunnable(new Runnable() {
            @Override
            public void run() {
                try {
                    // Reads every stored preview. The page filter is applied later, on the UI
                    // thread.
                    final List<PatternTicketPreview> previews = PatternTicketPreview.getPreviews(MobiTimeDBOpenHelper.getInstance(), null);
                    Async.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The view may be gone by the time the read finishes, and then nothing
                            // is listed.
                            if (getView() != null) {
                                onLocalTicketsLoaded(previews);
                            }
                        }
                    });
                } catch (Exception ex) {
                    LogUtils.print_stacktrace(ex);
                }
            }
        });
    }

    /** Lists the stored tickets of this page. */
    protected void onLocalTicketsLoaded(List<PatternTicketPreview> previews) {
        // Clearing first keeps repeated resumes from adding duplicate rows.
        ticketList.removeAllViews();
        for (PatternTicketPreview ptp : previews) {
            if (isListed(ptp)) {
                addRow(ptp);
            }
        }
    }

    /** Adds a row for the ticket whose button shows it; returns the row. */
    protected View addRow(final PatternTicketPreview ptp) {
        View row = LayoutInflater.from(getActivity()).inflate(R.layout.ticket_list_row, ticketList, false);
        // Tagged with the session so the row can be found by its ticket.
        row.setTag(ptp.session);
        ((TextView) row.findViewById(R.id.tvTicketDesc)).setText(ptp.desc);
        String valid;
        // A ticket not yet activated shows its pre-activation text. An activated one shows its
        // stored validtext, else a text in the region's time zone.
        if (!ptp.isActivated()) {
            valid = ptp.getBeforeActivationValidTextWithValidPrefix(getActivity());
        } else if (ptp.validtext != null) {
            valid = ptp.validtext;
        } else {
            valid = ptp.getValidTextRegionTimeZone(getRegion());
        }
        ((TextView) row.findViewById(R.id.tvTicketValid)).setText(valid);
        row.findViewById(R.id.btnUse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onActionUse(ptp, getRegion());
                }
            }
        });
        // The row is added before it is returned, so callers can still change its views.
        ticketList.addView(row);
        return row;
    }
}
