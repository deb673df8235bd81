/*
 * Maps a region row and its RegionPreferences to and from SQLite. getRegions builds each Region
 * from a cursor, and that constructor also loads the preferences of the same regionId. Create
 * writes the region through DBItem before it inserts preferences that are not yet stored. Colours
 * are kept in the colorbytes blob, encoded by writeColors and decoded by readColors in the same
 * layout.
 */
package se.obvonia.android.mobitime.changeregion.Models;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import se.obvonia.android.helpers.DB.MobiTimeDBOpenHelper;
import se.obvonia.android.helpers.DB.Models.DBItem;
import se.obvonia.util.ByteArrayInput;
import se.obvonia.util.ByteArrayOutput;

/** A region of the regions table, with its preferences. */
public class Region extends DBItem implements Serializable {
    public static final String TABLE = "regions";

    public String name;
    public int regionId = -1;
    public long features;
    /** The region's colours by index (colorbytes). */
    public int[] colors = new int[0];
    public int timezoneindex;
    public RegionPreferences preferences;

    public Region() {
    }

    public Region(int regionId, String name, long features, int[] colors, int timezoneindex) {
        this.regionId = regionId;
        this.name = name;
        this.features = features;
        this.colors = colors;
        this.timezoneindex = timezoneindex;
        // A new region gets new preferences, which Create then inserts if their id is still -1.
        this.preferences = new RegionPreferences(regionId);
    }

    Region(SQLiteDatabase db, Cursor c) {
        id = c.getLong(c.getColumnIndexOrThrow("_id"));
        name = c.getString(c.getColumnIndexOrThrow("name"));
        regionId = c.getInt(c.getColumnIndexOrThrow("region"));
        features = c.getLong(c.getColumnIndexOrThrow("features"));
        timezoneindex = c.getInt(c.getColumnIndexOrThrow("timezoneindex"));
        colors = readColors(c.getBlob(c.getColumnIndexOrThrow("colorbytes")));
        // find never returns null, so a region read from the table always has preferences, with
        // state -1 when no row exists.
        preferences = RegionPreferences.find(db, regionId);
    }

    /**
     * The layout is a count, then each colour, all as unsigned packed ints: {a, b} is stored as 2,
     * a, b. A null blob, or one that ends early, gives an empty array rather than a partial one.
     */
    private static int[] readColors(byte[] bytes) {
        if (bytes == null) return new int[0];
        try {
            ByteArrayInput in = new ByteArrayInput(bytes);
            int[] result = new int[in.readUPacked()];
            for (int i = 0; i < result.length; i++) result[i] = in.readUPacked();
            return result;
        } catch (IOException e) {
            return new int[0];
        }
    }

    private static byte[] writeColors(int[] colors) {
        ByteArrayOutput out = new ByteArrayOutput();
        out.writeUPacked(colors.length);
        for (int color : colors) out.writeUPacked(color);
        return out.toByteArray();
    }

    public static List<Region> getRegions(MobiTimeDBOpenHelper helper) {
        SQLiteDatabase db = helper.getWritableDatabase();
        List<Region> regions = new ArrayList<>();
        // Rows come back ordered by _id, and each Region constructor runs its own preferences
        // query on the same database.
        try (Cursor c = db.query(TABLE, null, null, null, null, null, "_id")) {
            while (c.moveToNext()) regions.add(new Region(db, c));
        }
        return regions;
    }

    @Override
    public long Create(SQLiteDatabase db) {
        long rowId = super.Create(db);
        // Preferences with id -1 have no row yet; preferences that already have an id are not
        // inserted again.
        if (preferences != null && preferences.id == -1) preferences.Create(db);
        return rowId;
    }

    @Override
    protected String getTableName() {
        return TABLE;
    }

    @Override
    protected ContentValues getContentValues() {
        ContentValues v = new ContentValues();
        v.put("name", name);
        v.put("region", regionId);
        v.put("features", features);
        v.put("colorbytes", writeColors(colors));
        v.put("timezoneindex", timezoneindex);
        return v;
    }
}
