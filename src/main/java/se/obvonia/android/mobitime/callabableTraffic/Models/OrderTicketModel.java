/*
 * Persists and looks up the link between a booking order and its ticket through DBItem:
 * getTableName and getContentValues give DBItem the table and the region, bookingorder and ticket
 * columns to write. FindTicket reads a row back through the private cursor constructor, which
 * expects those columns plus _id.
 */
package se.obvonia.android.mobitime.callabableTraffic.Models;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import se.obvonia.android.helpers.DB.MobiTimeDBOpenHelper;
import se.obvonia.android.helpers.DB.Models.DBItem;

/** Ties a booked order (a booking of called traffic) to the ticket bought for it: table orderticketrelation. */
public class OrderTicketModel extends DBItem {
    public static final String TABLE = "orderticketrelation";

    public int region;
    public String bookingOrder;
    public String ticket;

    public OrderTicketModel(int region, String bookingOrder, String ticket) {
        this.region = region;
        this.bookingOrder = bookingOrder;
        this.ticket = ticket;
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException when the cursor lacks one of these
     * columns, so callers must query all columns.
     */
    private OrderTicketModel(Cursor c) {
        id = c.getLong(c.getColumnIndexOrThrow("_id"));
        region = c.getInt(c.getColumnIndexOrThrow("region"));
        bookingOrder = c.getString(c.getColumnIndexOrThrow("bookingorder"));
        ticket = c.getString(c.getColumnIndexOrThrow("ticket"));
    }

    /** The relation of a ticket id, or null. */
    public static OrderTicketModel FindTicket(MobiTimeDBOpenHelper helper, String ticketId) {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Only the first matching row is used, so a ticket stored twice yields its first row; the
        // try block closes the cursor on both return paths.
        try (Cursor c = db.query(TABLE, null, "ticket = ?", new String[]{ticketId}, null, null, null)) {
            return c.moveToFirst() ? new OrderTicketModel(c) : null;
        }
    }

    @Override
    protected String getTableName() {
        return TABLE;
    }

    @Override
    protected ContentValues getContentValues() {
        ContentValues v = new ContentValues();
        v.put("region", region);
        v.put("bookingorder", bookingOrder);
        v.put("ticket", ticket);
        return v;
    }
}
