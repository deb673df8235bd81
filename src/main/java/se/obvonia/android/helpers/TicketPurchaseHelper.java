/*
 * Runs after a successful sale. It fills the payment screen's preview with the ticket id, the
 * region and the current time, stores it through TicketActivity2 and shows it there. The payment
 * screen then finishes with RESULT_OK in every case.
 */
package se.obvonia.android.helpers;

import android.app.Activity;
import android.content.Intent;

import se.obvonia.android.mobitime.changeregion.Models.Region;
import se.obvonia.android.mobitime.patternticket.Activities.TicketActivity2;
import se.obvonia.android.mobitime.patternticket.Models.PatternTicketPreview;
import se.obvonia.android.mobitime.payment.Activities.AbstractPaymentActivity;
import se.obvonia.util.XUtils;

/** What a payment screen does once the server has sold the ticket. */
public class TicketPurchaseHelper {
    /**
     * Keeps the bought ticket (its id and region) among the traveller's tickets and opens it in
     * TicketActivity2, which fetches the ticket itself; the payment screen closes with RESULT_OK
     * and the ticket id. A register call buys no ticket, so it only closes.
     */
    public static void showPurchasedTicket(AbstractPaymentActivity activity, Region region, String ticketId, boolean isRegister) {
        Intent result = new Intent();
        // A missing ticket id is handled like a register call: nothing is stored or opened, and
        // the result has no key_session.
        if (!isRegister && ticketId != null) {
            // The payment screen's preview carries the valid time that the store information gave.
            PatternTicketPreview preview = activity.ticketPreview;
            // This changes the payment screen's own preview object.
            preview.session = ticketId;
            preview.region = region.regionId;
            preview.ctime = XUtils.getTime();
            TicketActivity2.syncAddOrUpdateTicket(preview);

            Intent intent = new Intent(activity, TicketActivity2.class);
            intent.putExtra("key_region_id", region.regionId);
            intent.putExtra("key_region", region);
            intent.putExtra("key_session", ticketId);
            activity.startActivity(intent);
            result.putExtra("key_session", ticketId);
        }
        // The caller tells a sale from a register call by whether key_session is present in the
        // result.
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}
