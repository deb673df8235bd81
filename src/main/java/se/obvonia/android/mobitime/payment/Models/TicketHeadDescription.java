/*
 * Holds the header texts for a ticket being bought: description, price text, validity text, last
 * activation moment, duration after first use and whether login is required. It is filled either
 * from a purchase preview, using a Context for the localized texts, or from the query parameters
 * of a Uri. Being Serializable, it can be stored as a Serializable extra in an Intent or Bundle.
 */
package se.obvonia.android.mobitime.payment.Models;

import android.content.Context;
import android.net.Uri;

import java.io.Serializable;

public class TicketHeadDescription implements Serializable {

    public String ptpDescription;
    public String ptpPriceText;
    public String ptpValidText;
    public long ptpRealLastActivation;
    public long ptpEndAfterFirstDuration;
    public boolean login_required;
    public TicketHeadDescription() {
    }

    /**
     * A null preview leaves every ticket field at its default, but login_required is still set.
     */
    public TicketHeadDescription(Context context, PurchaseTicketPreview ptp, boolean login_required) {
        if (ptp != null) {
            ptpDescription = ptp.desc;
            ptpPriceText = ptp.getTicketPriceText(context);
            // An activated ticket gets only its validity text, and both long fields stay 0. An
            // unactivated ticket gets the activate-within text plus its last activation moment and
            // expire duration.
            if (ptp.isActivated()) ptpValidText = ptp.getValidText(context);
            else {
                ptpValidText = ptp.getActivateValidTextDuration(context);
                ptpRealLastActivation = ptp.real_last_activation;
                ptpEndAfterFirstDuration = ptp.expireDuration;
            }
        }
        this.login_required = login_required;
    }

    /**
     * Reads the query keys ptpDesc, ptppt, ptpvt, ptprla, ptpeafd and lr. A null uri leaves every
     * field at its default.
     */
    public TicketHeadDescription(Uri uri) {
        if (uri != null) {
            ptpDescription = uri.getQueryParameter("ptpDesc");
            ptpPriceText = uri.getQueryParameter("ptppt");
            ptpValidText = uri.getQueryParameter("ptpvt");
            // A missing or non-numeric ptprla or ptpeafd makes Long.parseLong throw NumberFormatException.
            ptpRealLastActivation = Long.parseLong(uri.getQueryParameter("ptprla"));
            ptpEndAfterFirstDuration = Long.parseLong(uri.getQueryParameter("ptpeafd"));
            // Boolean.parseBoolean gives false for a missing lr and for any value other than
            // "true", ignoring case.
            login_required = Boolean.parseBoolean(uri.getQueryParameter("lr"));
        }
    }
}
