/*
 * Lists the stored tickets the active page leaves out: those expired or credited, on page 1.
 */
package se.obvonia.android.mobitime.patternticket.Fragments;

import se.obvonia.android.mobitime.patternticket.Models.PatternTicketPreview;

/** The old page: the stored tickets that are expired or credited. */
public class OldTicketListFragment extends TicketFragmentBase {
    @Override
    protected int getPageIndex() {
        return 1;
    }

    @Override
    protected boolean isListed(PatternTicketPreview ptp) {
        return ptp.isExpired() || ptp.isCredited();
    }
}
