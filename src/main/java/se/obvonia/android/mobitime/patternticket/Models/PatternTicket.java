/*
 * Turns the server's ticket bytes into a ticket object. Only its preview part goes into the
 * ticketpreviews table; the activation limits, zone lines and barcode data live only in this
 * parsed object. The constructor merges device-only values from an earlier stored preview, so
 * re-reading a ticket keeps its row identity and creation time. canBeActivated combines the
 * preview's state checks with the activation deadlines. getIDText formats the id for display.
 * cleanUp releases the barcode bitmap, which another thread fills in through the volatile field.
 */
package se.obvonia.android.mobitime.patternticket.Models;

import android.graphics.Bitmap;

import java.util.List;

import se.obvonia.android.mobitime.journey.Models.Journey;
import se.obvonia.android.mobitime.journey.Models.JourneyPrice;
import se.obvonia.util.ProtocolBufferInput;
import se.obvonia.util.XUtils;

/**
 * A bought ticket as the server sends it (command 11, or field 92 of a verify reply) and the file
 * cache "pt" keeps it. The bytes are a protocol buffer message of the project's own:
 * <pre>
 *  1 session (string)        2 description (string)     3 region (int32)
 *  4 valid start (int64 ms, 0 = not activated)           5 valid end (int64 ms; before activation the length of the valid time)
 *  6 valid text (string)     7 flags (int32: 1 expired, 2 credited)
 *  8 price (message, JourneyPrice's: 1 type, 2 type name, 3 price)
 * 10 data end time (int64 ms: the ticket's data may be shown as valid until then)
 * 11 activate before (int64 ms)                        12 real last activation (int64 ms, 0 = none)
 * 13 credit before (int64 ms: refundable until then, 0 = not refundable)
 * 14 zone lines (repeated string: start, via..., end) 15 region name (string)   16 region org nr (string)
 * 17 south keep lines (int32: text lines kept free below the card)
 * 18 id text (string)       20 matrix barcode contents (string)
 * 21 matrix barcode config (string: the barcode format's name, e.g. AZTEC or QR_CODE)
 * </pre>
 */
public class PatternTicket {
    public PatternTicketPreview preview;
    public long data_endime;
    public long activate_before;
    public long real_last_activation;
    public long creditBeforeTime;
    public String[] zoneLines;
    public String regionName;
    public String regionOrgnr;
    public int southKeepLines;
    public String idText;
    public String matrixBarcodeContents;
    public String matrixBarcodeConfig;
    /** The journey the ticket was bought for, when it was bought in the journey planner. */
    public Journey journey;
    /** The log event of the last verify. */
    public PTLogEvent lastVerifyLogEvent;
    /** The drawn matrix barcode, made by PatternTicketBarcodeThread. */
    public volatile Bitmap barcodeBitmap;

    /**
     * Reads the ticket bytes. The new preview keeps what only this device knows from the stored
     * one (ptp, may be null): its row id, creation time and client flags.
     */
    public PatternTicket(PatternTicketPreview ptp, byte[] data) throws Exception {
        ProtocolBufferInput in = new ProtocolBufferInput(data);
        PatternTicketPreview p = new PatternTicketPreview();
        p.session = in.getString(1);
        // The session is the file cache key (see PatternTicketPreview.deleteFileCache), so a
        // message without one is refused rather than parsed into a keyless ticket.
        if (p.session == null) throw new Exception("Not a ticket");
        p.desc = in.getString(2);
        p.region = in.getInt32(3, -1);
        p.validstart = in.getInt64(4, 0);
        p.validend = in.getInt64(5, 0);
        p.validtext = in.getString(6);
        p.flags = in.getInt32(7, 0);
        // The price is built only when field 8 is present; otherwise p.price stays null and the
        // stored row gets priceid -1.
        if (in.has(8)) {
            p.price = new JourneyPrice(in.getMessage(8));
        }
        // The server bytes carry no row id, creation time or client flags, so without this copy an
        // update would lose them. The price id is copied as well, so storePrice can reuse the
        // existing journeyprices row without looking it up.
        if (ptp != null) {
            p.id = ptp.id;
            p.ctime = ptp.ctime;
            p.clientFlags = ptp.clientFlags;
            if (ptp.price != null && p.price != null) p.price.id = ptp.price.id;
        }
        // A ticket with no stored preview, or one whose stored ctime is 0, gets the current time
        // as its creation time.
        if (p.ctime == 0) p.ctime = XUtils.getTime();
        preview = p;

        data_endime = in.getInt64(10, 0);
        activate_before = in.getInt64(11, 0);
        real_last_activation = in.getInt64(12, 0);
        creditBeforeTime = in.getInt64(13, 0);
        List<String> lines = in.getStrings(14);
        // With no zone lines, the description is used as the single line, and "" if the
        // description is absent too, so zoneLines always has at least one element.
        zoneLines = lines.isEmpty() ? new String[]{p.desc != null ? p.desc : ""} : lines.toArray(new String[0]);
        regionName = in.getString(15);
        regionOrgnr = in.getString(16);
        southKeepLines = in.getInt32(17, 0);
        // Without an id text, the session is shown as the id.
        idText = in.getString(18, p.session);
        matrixBarcodeContents = in.getString(20);
        matrixBarcodeConfig = in.getString(21);
    }

    /**
     * A ticket not yet activated can be activated until its last activation time: the real last
     * activation when the server gives one, else activate before. A credited or expired one can't.
     */
    public boolean canBeActivated() {
        // An activate_before of 0 (absent) or less means the ticket has no activation window at
        // all, so it is refused before real_last_activation is looked at.
        if (preview.isActivated() || preview.isCredited() || preview.isExpired() || activate_before <= 0) return false;
        // Example: activate_before 1000 and real_last_activation 800 give a deadline of 800;
        // real_last_activation 0 falls back to 1000.
        long last = real_last_activation > 0 ? real_last_activation : activate_before;
        return XUtils.getTime() < last;
    }

    /** The id in groups of four, as shown on the ticket. */
    public CharSequence getIDText() {
        StringBuilder sb = new StringBuilder();
        // Steps by four and cuts the last group short. Example: "ABCDEFGHIJ" gives "ABCD EFGH IJ".
        for (int i = 0; i < idText.length(); i += 4) {
            if (i > 0) sb.append(' ');
            sb.append(idText, i, Math.min(i + 4, idText.length()));
        }
        return sb;
    }

    /** The id as one plain string. */
    public String getIDTextSimplex() {
        return idText;
    }

    /** Frees the drawn barcode. */
    public void cleanUp() {
        // The field is cleared before the bitmap is recycled, so a later reader of the volatile
        // field sees null rather than a recycled bitmap.
        Bitmap b = barcodeBitmap;
        barcodeBitmap = null;
        if (b != null) b.recycle();
    }
}
