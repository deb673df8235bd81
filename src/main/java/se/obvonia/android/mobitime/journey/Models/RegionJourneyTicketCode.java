/*
 * Stores one chosen price of a region as a row of the regionjtc table, and carries it between
 * screens as a Parcelable or a Serializable. A row is built by callers, by a cursor over the
 * COLUMNS projection, or from a parcel. getTicketCodes reads the rows for one region and ticket
 * type, and DeleteAll removes them. getTableName and getContentValues give DBItem the table and
 * the column values it writes. Equality looks only at region, type and ticket code, so the same
 * choice made with another quantity counts as the same object.
 */
package se.obvonia.android.mobitime.journey.Models;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import se.obvonia.android.helpers.DB.MobiTimeDBOpenHelper;
import se.obvonia.android.helpers.DB.Models.DBItem;

/**
 * A chosen price of a region (a row of regionjtc): quantity tickets of the price at index whose
 * ticket code is ticketcode. ticketType tells whose choice it is (1 = the ticket wizard).
 */
public class RegionJourneyTicketCode extends DBItem implements Parcelable, Serializable {
    public static final String TABLE = "regionjtc";
    /**
     * The cursor constructor reads columns by position, so any query whose rows it wraps must use
     * this array in this order.
     */
    private static final String[] COLUMNS = {"_id", "regionid", "quantity", "ticketindex", "tickettype", "ticketcode"};

    public int regionId;
    public int ticketType;
    public int index;
    public String ticketcode;
    public int quantity;

    public RegionJourneyTicketCode(int regionId, int ticketType, int index, String ticketcode, int quantity) {
        this.regionId = regionId;
        this.ticketType = ticketType;
        this.index = index;
        this.ticketcode = ticketcode;
        this.quantity = quantity;
    }

    /**
     * Reads by index against COLUMNS: 0 is _id, then regionid, quantity, ticketindex, tickettype
     * and ticketcode. This is not the parcel order.
     */
    RegionJourneyTicketCode(Cursor c) {
        id = c.getLong(0);
        regionId = c.getInt(1);
        quantity = c.getInt(2);
        index = c.getInt(3);
        ticketType = c.getInt(4);
        ticketcode = c.getString(5);
    }

    /**
     * Must read in exactly the order writeToParcel writes (id, regionId, ticketType, index,
     * ticketcode, quantity), or the fields shift into one another.
     */
    protected RegionJourneyTicketCode(Parcel in) {
        id = in.readLong();
        regionId = in.readInt();
        ticketType = in.readInt();
        index = in.readInt();
        ticketcode = in.readString();
        quantity = in.readInt();
    }

    /**
     * Returns an empty list when nothing matches. Rows come back in ascending _id order.
     */
    public static List<RegionJourneyTicketCode> getTicketCodes(MobiTimeDBOpenHelper helper, int regionId, int ticketType) {
        List<RegionJourneyTicketCode> codes = new ArrayList<>();
        SQLiteDatabase db = helper.getWritableDatabase();
        // The try-with-resources closes the cursor even if building a row throws.
        try (Cursor c = db.query(TABLE, COLUMNS, "regionid = ? AND tickettype = ?",
                new String[]{Integer.toString(regionId), Integer.toString(ticketType)}, null, null, "_id")) {
            while (c.moveToNext()) codes.add(new RegionJourneyTicketCode(c));
        }
        return codes;
    }

    /**
     * Clears every choice of one owner in one region. For example, region 5 and ticketType 1
     * removes only the ticket wizard's rows there and leaves other types alone.
     */
    public static void DeleteAll(MobiTimeDBOpenHelper helper, int regionId, int ticketType) {
        helper.getWritableDatabase().delete(TABLE, "regionid = ? AND tickettype = ?",
                new String[]{Integer.toString(regionId), Integer.toString(ticketType)});
    }

    /** Two codes of one region and owner for the same ticket code are the same choice. */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RegionJourneyTicketCode)) return false;
        RegionJourneyTicketCode other = (RegionJourneyTicketCode) o;
        // index and quantity are ignored, so a lookup with a different quantity still finds the
        // stored choice. A null ticketcode only equals another null.
        return regionId == other.regionId && ticketType == other.ticketType
                && (ticketcode == null ? other.ticketcode == null : ticketcode.equals(other.ticketcode));
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal objects hash alike. For example, regionId
        // 2, ticketType 1 and a null code give 31 * (62 + 1) + 0 = 1953.
        return 31 * (31 * regionId + ticketType) + (ticketcode == null ? 0 : ticketcode.hashCode());
    }

    @Override
    protected String getTableName() {
        return TABLE;
    }

    @Override
    protected ContentValues getContentValues() {
        // The keys must match the column names in COLUMNS. _id is not put here.
        ContentValues v = new ContentValues();
        v.put("regionid", regionId);
        v.put("quantity", quantity);
        v.put("ticketindex", index);
        v.put("tickettype", ticketType);
        v.put("ticketcode", ticketcode);
        return v;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order must be made in the Parcel constructor too.
        dest.writeLong(id);
        dest.writeInt(regionId);
        dest.writeInt(ticketType);
        dest.writeInt(index);
        dest.writeString(ticketcode);
        dest.writeInt(quantity);
    }

    /**
     * Rebuilds instances through the Parcel constructor, as Parcelable requires.
     */
    public static final Creator<RegionJourneyTicketCode> CREATOR = new Creator<RegionJourneyTicketCode>() {
        @Override
        public RegionJourneyTicketCode createFromParcel(Parcel in) {
            return new RegionJourneyTicketCode(in);
        }

        @Override
        public RegionJourneyTicketCode[] newArray(int size) {
            return new RegionJourneyTicketCode[size];
        }
    };
}
