/*
 * Shared set-up for the ticket screen tests: it issues tickets on the stub server and stores their
 * previews the way a purchase would, starts TicketActivity2 with the extras the list passes, and
 * reads state back from the stub, the stored previews and the views. storeTicket comes first;
 * ticket and stored then look at the stub's copy and the stored copy of the same session. text and
 * barcodeTicket return null while their view is missing, so they can be used inside waitFor
 * conditions.
 */
package se.obvonia.android.mobitime.patternticket;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import se.obvonia.android.helpers.DB.MobiTimeDBOpenHelper;
import se.obvonia.android.helpers.AppProperties;
import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.patternticket.Activities.TicketActivity2;
import se.obvonia.android.mobitime.patternticket.Models.PatternTicket;
import se.obvonia.android.mobitime.patternticket.Models.PatternTicketPreview;
import se.obvonia.customui.BarcodeView;
import se.obvonia.stub.StubTicket;
import se.obvonia.test.StubTest;

/** Tickets issued by the stub and stored as a purchase stores them; the ticket screen started as the list starts it. */
public abstract class TicketTestBase extends StubTest {
    /**
     * Two hours in milliseconds: 7,200,000.
     */
    static final long HOURS_2 = 2 * 3600 * 1000L;

    /** Issues a ticket (valid 2 h) and stores its preview as bought, without a cached ticket. */
    String storeTicket(boolean activateNow) {
        String id = StubTicket.issueTicket(server.state, 1, "Enkelbiljett", "Vuxen", "30 kr", HOURS_2, activateNow);
        StubTicket.Ticket t = ticket(id);
        t.zones = new String[]{"Zon A", "Zon B"};
        PatternTicketPreview p = new PatternTicketPreview();
        p.session = id;
        p.region = 1;
        p.validstart = t.validStart;
        // For an activated ticket, validend is the stub's absolute end time. Otherwise it holds
        // the stub's validTime, a length rather than a point in time.
        p.validend = activateNow ? t.validEnd() : t.validTime;
        // Only the preview is stored; no ticket bytes are cached, so the screen has to fetch the
        // ticket from the stub.
        MobiTimeDBOpenHelper.getInstance().Create(p);
        return id;
    }

    StubTicket.Ticket ticket(String id) {
        return server.state.tickets.get(id);
    }

    static PatternTicketPreview stored(String id) {
        return AppProperties.instance().getPatternTicketPreview(id);
    }

    ActivityController<TicketActivity2> showTicket(String id) {
        Intent intent = new Intent(app, TicketActivity2.class).putExtra("key_session", id)
                .putExtra("key_region_id", 1).putExtra("key_region", region());
        return Robolectric.buildActivity(TicketActivity2.class, intent).setup();
    }

    /** The ticket a BarcodeView draws. */
    static PatternTicket barcodeTicket(Activity activity) throws Exception {
        View view = activity.findViewById(R.id.barcodeView1);
        if (view == null) return null;
        // Reads BarcodeView's private field "ticket" by reflection, so renaming that field breaks
        // every barcode test.
        Field f = BarcodeView.class.getDeclaredField("ticket");
        f.setAccessible(true);
        return (PatternTicket) f.get(view);
    }

    static String text(Activity activity, int id) {
        TextView view = (TextView) activity.findViewById(id);
        // Returns null instead of throwing while the view is not yet in the layout.
        return view == null ? null : view.getText().toString();
    }
}
