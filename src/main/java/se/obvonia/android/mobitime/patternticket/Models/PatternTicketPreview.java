/*
 * Holds the per-ticket summary shown in lists: one row of the ticketpreviews table, with its price
 * kept as a separate journeyprices row that priceid refers to. getPreviews builds each preview
 * from a cursor and loads its price with a second query. Writes go through DBItem's Create and
 * Update, which are overridden so that the price row is written before the ticket row that stores
 * its id. The state checks (activated, expired, credited, valid) compare validstart, validend and
 * flags against XUtils.getTime. validend means a length before activation and an end time after
 * it.
 */
package se.obvonia.android.mobitime.patternticket.Models;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.format.DateUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import se.obvonia.android.helpers.DB.MobiTimeDBOpenHelper;
import se.obvonia.android.helpers.DB.Models.DBItem;
import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.changeregion.Models.Region;
import se.obvonia.android.mobitime.changeregion.Models.RegionTimeZone;
import se.obvonia.android.mobitime.journey.Models.JourneyPrice;
import se.obvonia.android.mobitime.patternticket.Activities.TicketActivity2;
import se.obvonia.android.util.FileCache;
import se.obvonia.util.StringUtils;
import se.obvonia.util.XUtils;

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
    /** The ticket's price, a journeyprices row (priceid). */
    public JourneyPrice price;

    /** flags: the valid time has passed. */
    public static final int FLAG_EXPIRED = 1;
    /** flags: the ticket is credited (refunded). */
    public static final int FLAG_CREDITED = 2;

    public PatternTicketPreview() {
    }

    /**
     * Takes the database as well as the cursor because the price is a separate row looked up by
     * priceid. The cursor must contain every column read here.
     */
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
        // findPrice returns null when no journeyprices row has this id, so price may be null after
        // loading.
        price = findPrice(db, c.getLong(c.getColumnIndexOrThrow("priceid")));
    }

    private static JourneyPrice findPrice(SQLiteDatabase db, long priceId) {
        // The cursor is closed by try-with-resources, and only the first matching row is used.
        try (Cursor c = db.query(JourneyPrice.TABLE, null, "_id = ?", new String[]{Long.toString(priceId)}, null, null, null)) {
            return c.moveToFirst() ? new JourneyPrice(db, c) : null;
        }
    }

    /** The stored tickets, oldest first; only the given region's when region is not null. */
    public static List<PatternTicketPreview> getPreviews(MobiTimeDBOpenHelper helper, Region region) {
        SQLiteDatabase db = helper.getWritableDatabase();
        List<PatternTicketPreview> previews = new ArrayList<>();
        String selection = region == null ? null : "regionid = ?";
        // region.regionId is matched against the regionid column, which getContentValues fills
        // from the region field.
        String[] args = region == null ? null : new String[]{Integer.toString(region.regionId)};
        // Each row's constructor runs its own price query on the same database, so n tickets cost
        // n + 1 queries.
        try (Cursor c = db.query(TABLE, COLUMS, selection, args, null, null, "_id")) {
            while (c.moveToNext()) previews.add(new PatternTicketPreview(db, c));
        }
        return previews;
    }

    public boolean isCredited() {
        return (flags & FLAG_CREDITED) != 0;
    }

    /** Not activated while validstart is 0: validend then holds the valid time's length (ms). */
    public boolean isActivated() {
        return validstart != 0;
    }

    public boolean isExpired() {
        // A ticket is expired either by the server's flag or once the clock passes validend. The
        // clock test is skipped before activation because validend then holds a length, not a
        // time. Example: validstart 0 with validend 7200000 is never expired by the clock.
        return (flags & FLAG_EXPIRED) != 0 || (isActivated() && XUtils.getTime() >= validend);
    }

    /** Activated, neither credited nor expired, and its valid time has begun. */
    public boolean isValid() {
        long now = XUtils.getTime();
        // now >= validstart excludes a ticket whose start lies ahead; isValidInFuture covers that
        // case instead.
        return isActivated() && !isCredited() && !isExpired() && now >= validstart;
    }

    /** Neither credited nor expired, and its valid time is still to come (or not yet started by activation). */
    public boolean isValidInFuture() {
        // A ticket that is not activated counts as valid in the future whatever validend holds,
        // since its valid time starts only on activation.
        return !isCredited() && !isExpired() && (!isActivated() || XUtils.getTime() < validstart);
    }

    /** The end of the valid time in the region's time zone. */
    public String getValidTextRegionTimeZone(Region region) {
        // XUtils.getTimeZone is given both this ticket's region id and the passed region's time
        // zone to pick the zone used for formatting.
        return StringUtils.dateToText(validend, StringUtils.FORMAT_DATE_TIME_SECONDS, XUtils.getTimeZone(this.region, RegionTimeZone.getTimeZoneForRegion(region)));
    }

    /** Before activation: the length of the valid time (validend), after the valid prefix. */
    public String getBeforeActivationValidTextWithValidPrefix(Context context) {
        // This is only meaningful while isActivated is false; after activation validend is a point
        // in time and would format as an enormous duration.
        return context.getString(R.string.ticket_valid_duration, getValidTextDuration(context, validend));
    }

    /** A length of time (ms) as hours, minutes and seconds, e.g. 7200000 gives "2:00:00". */
    public static String getValidTextDuration(Context context, long ms) {
        // Integer division drops the milliseconds, so 7200999 also gives "2:00:00".
        return DateUtils.formatElapsedTime(ms / 1000);
    }

    /** Removes the ticket's record from the file cache "pt". */
    public void deleteFileCache() throws IOException {
        // Touches only the file cache; the database row is left in place, and a cache failure
        // surfaces as IOException.
        new FileCache(TicketActivity2.TICKETS_STORE).remove(session);
    }

    @Override
    public long Create(SQLiteDatabase db) {
        // The price row is written first because the ticket row stores its id in priceid.
        storePrice(db);
        return super.Create(db);
    }

    @Override
    public int Update(SQLiteDatabase db) {
        // Same order as in Create, for the same reason.
        storePrice(db);
        return super.Update(db);
    }

    /** Writes the price row first; a stored ticket's new price object takes the place of its old row. */
    private void storePrice(SQLiteDatabase db) {
        if (price == null) return;
        // A preview rebuilt from server bytes has a fresh price with id -1. For a row that already
        // exists, the priceid stored there is reused, so the price row is overwritten instead of a
        // second one being added.
        if (price.id == -1L && id != -1L) {
            try (Cursor c = db.query(TABLE, new String[]{"priceid"}, "_id = ?", new String[]{Long.toString(id)}, null, null, null)) {
                // A null priceid leaves the id at -1, so a new price row is created below.
                if (c.moveToFirst() && !c.isNull(0)) price.id = c.getLong(0);
            }
        }
        if (price.id == -1L) price.Create(db);
        else price.Update(db);
    }

    @Override
    protected String getTableName() {
        return TABLE;
    }

    @Override
    protected ContentValues getContentValues() {
        // _id is left out of the values; the row is identified through the inherited id.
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
        // -1 stands for no price.
        values.put("priceid", price == null ? -1L : price.id);
        return values;
    }
}
