/*
 * Credits a ticket in the background and returns an Object that is either the credited
 * PatternTicketPreview or an Exception, which the caller has to tell apart.
 */
package se.obvonia.android.mobitime.payment.Tasks;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import se.obvonia.android.mobitime.patternticket.Models.PatternTicketPreview;
import se.obvonia.android.mobitime.payment.Requests.PatternTicketOrderRequests;

/**
 * Refunds a ticket (PatternTicketOrderRequests.creditTicket) and delivers the credited preview, or
 * the Exception that stopped it. It refunds only on forceLoad(), never by being started.
 */
public class RefundTicketLoaderTask extends AsyncTaskLoader<Object> {
    private final PatternTicketPreview preview;

    public RefundTicketLoaderTask(Context context, PatternTicketPreview preview) {
        super(context);
        this.preview = preview;
    }

    @Override
    public Object loadInBackground() {
        try {
            PatternTicketPreview credited = PatternTicketOrderRequests.creditTicket(preview, preview.region);
            // A reply that comes back without the credit still counts as a failure and is
            // signalled by a plain Exception with no message.
            if (!credited.isCredited()) return new Exception();
            return credited;
        } catch (Exception e) {
            return e;
        }
    }
}
