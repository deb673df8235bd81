/*
 * Decodes the ticket preview of a store reply from fields 1 to 7, with every number defaulting to
 * 0 when absent, and formats its validity for display. flags is a bit set tested by isActivated
 * and isActivatedInVehicle. getValidText adds the length held in valid_end to valid_start. The
 * duration after a later activation is formatted by PatternTicketPreview.
 */
package se.obvonia.android.mobitime.payment.Models;

import android.content.Context;

import java.io.Serializable;

import se.obvonia.android.mobitime.patternticket.Models.PatternTicketPreview;
import se.obvonia.util.ProtocolBufferInput;
import se.obvonia.util.StringUtils;

/**
 * The ticket that the order will buy, as the store describes it (a message of the store
 * information). valid_end holds the length of the valid time (ms), as a ticket preview's before
 * activation. A ticket activated at purchase is valid for it from valid_start; one activated
 * later must be activated before real_last_activation and is then valid for expireDuration (ms).
 */
public class PurchaseTicketPreview implements Serializable {
    /**
     * These are bit values of flags and both can be set at once: flags 3 makes both isActivated
     * and isActivatedInVehicle true.
     */
    public static final int FLAG_ACTIVATED = 1;
    public static final int FLAG_ACTIVATED_IN_VEHICLE = 2;

    public String desc;
    public String priceText;
    public long valid_start;
    public long valid_end;
    public long real_last_activation;
    public long expireDuration;
    public int flags;

    public PurchaseTicketPreview(ProtocolBufferInput in) {
        desc = in.getString(1);
        priceText = in.getString(2);
        valid_start = in.getInt64(3, 0);
        valid_end = in.getInt64(4, 0);
        real_last_activation = in.getInt64(5, 0);
        expireDuration = in.getInt64(6, 0);
        flags = in.getInt32(7, 0);
    }

    public String getTicketPriceText(Context context) {
        return priceText;
    }

    public boolean isActivated() {
        return (flags & FLAG_ACTIVATED) != 0;
    }

    /** The ticket is activated in the vehicle rather than by the buyer. */
    public boolean isActivatedInVehicle() {
        return (flags & FLAG_ACTIVATED_IN_VEHICLE) != 0;
    }

    public String getValidText(Context context) {
        // The end shown is valid_start plus the length, so with valid_end 3600000 the range spans
        // one hour from valid_start.
        return StringUtils.dateToText(valid_start, StringUtils.FORMAT_DATE_TIME_SECONDS) + " - " + StringUtils.dateToText(valid_start + valid_end, StringUtils.FORMAT_DATE_TIME_SECONDS);
    }

    /** How long the ticket is valid once activated. */
    public String getActivateValidTextDuration(Context context) {
        return PatternTicketPreview.getValidTextDuration(context, expireDuration);
    }
}
