/*
 * Builds a price either from a protocol buffer message, where readPrices reads a repeated field,
 * or from a journeyprices row, and writes rows through DBItem via getContentValues. getAmount
 * computes amounts in minor units and formatAmount turns them into text; JourneyPriceCart uses
 * formatAmount for its totals too. Paid prices can be left out of sums. Valid time is kept in
 * seconds and rendered through PatternTicketPreview.
 */
package se.obvonia.android.mobitime.journey.Models;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import se.obvonia.android.helpers.DB.Models.DBItem;
import se.obvonia.android.mobitime.patternticket.Models.PatternTicketPreview;
import se.obvonia.util.ProtocolBufferInput;

/**
 * One price of a ticket type (a traveller category such as adult or child), a row of journeyprices
 * when it belongs to a ticket preview. amount is in minor units (1/100 of the currency).
 *
 * Message fields (TicketTypes.xml and the store information reply): 1 type (the ticket code),
 * 2 typename, 3 price (display text), 4 description, 5 amount, 6 currency, 7 abbrname,
 * 8 valid time in seconds, 9 containscount, 10 code, 11 codestatus, 12 imagepath.
 */
public class JourneyPrice extends DBItem implements Serializable {
    public static final String TABLE = "journeyprices";
    /** codestatus of a price that a code has paid already. */
    public static final int CODE_STATUS_PAID = 1;

    public String typename;
    public String price;
    public String type;
    public String description;
    public String code;
    public int codestatus;
    public int amount;
    public String currency;
    public String abbrname;
    public String imagepath;
    public int containscount = 1;
    public long validTimeSeconds;

    public JourneyPrice(ProtocolBufferInput in) {
        type = in.getString(1);
        typename = in.getString(2);
        // amount and currency are read before field 3, because a message without display text gets
        // one built from them: amount 7500 and currency SEK give "75 SEK".
        amount = in.getInt32(5, 0);
        currency = in.getString(6);
        price = in.getString(3, formatAmount(amount, currency));
        description = in.getString(4);
        abbrname = in.getString(7);
        validTimeSeconds = in.getInt64(8, 0L);
        // A missing field 9 gives 1, the same as the field's initial value.
        containscount = in.getInt32(9, 1);
        code = in.getString(10);
        codestatus = in.getInt32(11, 0);
        imagepath = in.getString(12);
    }

    /**
     * No column holds validTimeSeconds, so a price loaded from the table keeps 0, and
     * getValidTimeOnlyTextWithAnd returns an empty string for it.
     */
    public JourneyPrice(SQLiteDatabase db, Cursor c) {
        id = c.getLong(c.getColumnIndexOrThrow("_id"));
        typename = c.getString(c.getColumnIndexOrThrow("typename"));
        price = c.getString(c.getColumnIndexOrThrow("price"));
        type = c.getString(c.getColumnIndexOrThrow("type"));
        description = c.getString(c.getColumnIndexOrThrow("description"));
        code = c.getString(c.getColumnIndexOrThrow("code"));
        codestatus = c.getInt(c.getColumnIndexOrThrow("codestatus"));
        amount = c.getInt(c.getColumnIndexOrThrow("amount"));
        currency = c.getString(c.getColumnIndexOrThrow("currency"));
        abbrname = c.getString(c.getColumnIndexOrThrow("abbrname"));
        imagepath = c.getString(c.getColumnIndexOrThrow("imagepath"));
        containscount = c.getInt(c.getColumnIndexOrThrow("containscount"));
    }

    /** Reads the repeated price messages of one field. */
    public static JourneyPrice[] readPrices(ProtocolBufferInput in, int field) throws IOException {
        List<ProtocolBufferInput> messages = in.getMessages(field);
        // Returns null rather than an empty array when the field is absent; JourneyPriceCart turns
        // null into an empty price list.
        if (messages.isEmpty()) return null;
        List<JourneyPrice> prices = new ArrayList<>();
        for (ProtocolBufferInput m : messages) prices.add(new JourneyPrice(m));
        return prices.toArray(new JourneyPrice[prices.size()]);
    }

    public boolean isPaid() {
        return codestatus == CODE_STATUS_PAID;
    }

    public long getValidTimeSeconds() {
        return validTimeSeconds;
    }

    /** The valid time as a duration; "" when the price has none. */
    public String getValidTimeOnlyTextWithAnd(Context context) {
        if (validTimeSeconds <= 0L) return "";
        // Seconds are turned into milliseconds for the duration text: 5400 becomes 5400000.
        return PatternTicketPreview.getValidTextDuration(context, validTimeSeconds * 1000L);
    }

    public String getValidTimeText(Context context) {
        return getValidTimeOnlyTextWithAnd(context);
    }

    /** Amount of count tickets in minor units; a paid price counts nothing when excludePaid. */
    public long getAmount(int count, boolean excludePaid) {
        // With excludePaid and codestatus 1, the result is 0 whatever the count.
        if (excludePaid && isPaid()) return 0L;
        // The cast to long comes before the multiplication, so the product cannot overflow int:
        // 2000000000 × 2 stays 4000000000.
        return (long) amount * count;
    }

    public String toPriceAmount(int count, boolean excludePaid) {
        return formatAmount(getAmount(count, excludePaid), currency);
    }

    /** The amount first, then the tickets: "50 SEK 2 × Adult". */
    public String toStringInverse(int count, boolean excludePaid) {
        String name = typename != null ? typename : "";
        // The count prefix appears only above 1: count 1 gives "50 SEK Adult", while count 2 with
        // amount 5000 gives "100 SEK 2 × Adult". A null typename leaves the text ending in a
        // space.
        return toPriceAmount(count, excludePaid) + " " + (count > 1 ? count + " × " : "") + name;
    }

    public static String formatAmount(long minorUnits, String currency) {
        // Whole units print without decimals and others with two: 7500 gives "75" and 7550 gives
        // "75.50". Locale.ROOT keeps the digits ASCII in every locale.
        String text = minorUnits % 100 == 0
                ? String.format(Locale.ROOT, "%d", minorUnits / 100)
                : String.format(Locale.ROOT, "%d.%02d", minorUnits / 100, Math.abs(minorUnits % 100));
        // A null currency returns the bare number.
        return currency != null ? text + " " + currency : text;
    }

    @Override
    public String toString() {
        return typename + " " + price;
    }

    @Override
    protected String getTableName() {
        return TABLE;
    }

    @Override
    protected ContentValues getContentValues() {
        // Neither _id nor validTimeSeconds is written; the columns set here match the ones the
        // cursor constructor reads.
        ContentValues v = new ContentValues();
        v.put("typename", typename);
        v.put("price", price);
        v.put("type", type);
        v.put("description", description);
        v.put("code", code);
        v.put("codestatus", codestatus);
        v.put("amount", amount);
        v.put("currency", currency);
        v.put("abbrname", abbrname);
        v.put("imagepath", imagepath);
        v.put("containscount", containscount);
        return v;
    }
}
