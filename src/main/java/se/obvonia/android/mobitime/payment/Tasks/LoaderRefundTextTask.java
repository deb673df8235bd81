/*
 * Reads the refund text of a ticket's region in the background and hands the loader's callbacks
 * either a String or an Exception, so the receiver must check the result's type.
 */
package se.obvonia.android.mobitime.payment.Tasks;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import se.obvonia.android.mobitime.patternticket.Models.PatternTicketPreview;
import se.obvonia.android.mobitime.res.ResourceIdentifier;
import se.obvonia.util.ByteArrayInput;

/**
 * Loads the refund text shown before a ticket is refunded: the resource refund.txt of the ticket's
 * region. Delivers the text, or the Exception that stopped it. Loads on forceLoad().
 */
public class LoaderRefundTextTask extends AsyncTaskLoader<Object> {
    private final PatternTicketPreview preview;

    /** The text is the region's; bookingOrder doesn't change it. */
    public LoaderRefundTextTask(Context context, PatternTicketPreview preview, String bookingOrder) {
        super(context);
        this.preview = preview;
    }

    @Override
    public Object loadInBackground() {
        try {
            // Any failure in getting or decoding the resource falls to the catch below and is
            // returned as the result instead of being thrown.
            byte[] text = ResourceIdentifier.getIdentifier(preview.region, 0, "refund.txt").getResource();
            return ByteArrayInput.getString(text);
        } catch (Exception e) {
            return e;
        }
    }
}
