/*
 * Holds a region's ticket activation choice in its own table keyed by regionid. find loads it for
 * Region, and Region.Create inserts it through DBItem when its id is -1.
 */
package se.obvonia.android.mobitime.changeregion.Models;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.Serializable;

import se.obvonia.android.helpers.DB.Models.DBItem;

/** A region's row of regionpreferences. */
public class RegionPreferences extends DBItem implements Serializable {
    public static final String TABLE = "regionpreferences";
    public static final int ACTIVATION_STATE_DIRECTLY = 1;
    public static final int ACTIVATION_STATE_MANUALLY = 0;

    public int regionId;
    /** -1 until the traveller chooses. */
    public int manually_activate_ticket_state = -1;

    public RegionPreferences(int regionId) {
        this.regionId = regionId;
    }

    static RegionPreferences find(SQLiteDatabase db, int regionId) {
        RegionPreferences p = new RegionPreferences(regionId);
        try (Cursor c = db.query(TABLE, new String[]{"_id", "activatemanualy"}, "regionid = ?",
                new String[]{Integer.toString(regionId)}, null, null, null)) {
            // With no row the object keeps its fresh id and state -1. Column indices 0 and 1
            // follow the order of the projection above.
            if (c.moveToFirst()) {
                p.id = c.getLong(0);
                p.manually_activate_ticket_state = c.getInt(1);
            }
        }
        return p;
    }

    @Override
    protected String getTableName() {
        return TABLE;
    }

    @Override
    protected ContentValues getContentValues() {
        ContentValues v = new ContentValues();
        v.put("regionid", regionId);
        // Stored as 1 for directly, 0 for manually, or -1 when nothing was chosen.
        v.put("activatemanualy", manually_activate_ticket_state);
        return v;
    }
}
