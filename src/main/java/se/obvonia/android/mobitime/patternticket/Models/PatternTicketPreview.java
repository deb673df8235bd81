package se.obvonia.android.mobitime.patternticket.Models;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.Serializable;

import se.obvonia.android.helpers.DB.Models.DBItem;

public class PatternTicketPreview extends DBItem implements Serializable {
    public static final String TABLE = "ticketpreviews";
    /** The ticketpreviews columns, in the table's order. */
    public static final String[] COLUMS = {"_id", "validstart", "validend", "real_last_activation", "is_shared",
            "validcount", "validused", "flags", "regionid", "session", "uuid", "ordernumber", "validtext", "desc",
            "priceid", "ctime", "clientflags", "inactiveticketpreview"};

    public long validstart;
    public long validend;
    public int flags;
    public int region;
    public String session;
    public String validtext;
    public String desc;
    public long ctime;
    public int clientFlags;

    public PatternTicketPreview() {
    }

    public PatternTicketPreview(SQLiteDatabase db, Cursor c) {
        id = c.getLong(c.getColumnIndexOrThrow("_id"));
        validstart = c.getLong(c.getColumnIndexOrThrow("validstart"));
        validend = c.getLong(c.getColumnIndexOrThrow("validend"));
        flags = c.getInt(c.getColumnIndexOrThrow("flags"));
        region = c.getInt(c.getColumnIndexOrThrow("regionid"));
        session = c.getString(c.getColumnIndexOrThrow("session"));
        validtext = c.getString(c.getColumnIndexOrThrow("validtext"));
        desc = c.getString(c.getColumnIndexOrThrow("desc"));
        ctime = c.getLong(c.getColumnIndexOrThrow("ctime"));
        clientFlags = c.getInt(c.getColumnIndexOrThrow("clientflags"));
    }

    @Override
    protected String getTableName() {
        return TABLE;
    }

    @Override
    protected ContentValues getContentValues() {
        ContentValues values = new ContentValues();
        values.put("validstart", validstart);
        values.put("validend", validend);
        values.put("flags", flags);
        values.put("regionid", region);
        values.put("session", session);
        values.put("validtext", validtext);
        values.put("desc", desc);
        values.put("ctime", ctime);
        values.put("clientflags", clientFlags);
        return values;
    }
}
