/*
 * Stores and reloads a traveller's path through one tab of the ticket-type tree, one SQLite row
 * per level. Rows are written through DBItem using getContentValues and read back through FACTORY
 * with the fixed COLUMNS order. findSelectionsForRegion and DeleteAll both key on region and tab,
 * so the paths of other tabs and regions are never touched. The stored ticketTypeId lets a path be
 * matched to a node by id as well as by child index.
 */
package se.obvonia.android.mobitime.TicketWizards.Models;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import se.obvonia.android.helpers.DB.MobiTimeDBOpenHelper;
import se.obvonia.android.helpers.DB.Models.DBItem;
import se.obvonia.android.helpers.LogUtils;

/**
 * One level of the traveller's path through a tab of the ticket-type tree, a row of
 * ticketypeselection: which child was chosen at level (selection, -1 = none), the chosen count
 * (countIndex into the node's Count.list, -1 = none) and the chosen node's stable ticketTypeId.
 */
public class TicketTypeSelection extends DBItem {
    public static final String TABLE = "ticketypeselection";
    /**
     * The order here is the order of the cursor indices 0 to 6 in the Cursor constructor; both
     * must change together.
     */
    private static final String[] COLUMNS = {"_id", "region", "position", "level", "selection", "count_position", "ticket_type_id"};

    public int region;
    /** The tab (top-level child) whose path this row belongs to; column position. */
    public int index;
    public int level;
    public int selection;
    public int countIndex;
    public String ticketTypeId;

    public TicketTypeSelection(int region, int index, int level, int selection, int countIndex, String ticketTypeId) {
        this.region = region;
        this.index = index;
        this.level = level;
        this.selection = selection;
        this.countIndex = countIndex;
        this.ticketTypeId = ticketTypeId;
    }

    public TicketTypeSelection(int region, int index, int level, int selection, int countIndex) {
        // ticketTypeId is null here and is stored as SQL NULL through ContentValues.
        this(region, index, level, selection, countIndex, null);
    }

    /**
     * Reads columns by position, which relies on the query selecting COLUMNS in the order listed.
     */
    private TicketTypeSelection(Cursor c) {
        id = c.getLong(0);
        region = c.getInt(1);
        index = c.getInt(2);
        level = c.getInt(3);
        selection = c.getInt(4);
        countIndex = c.getInt(5);
        ticketTypeId = c.getString(6);
    }

    /**
     * Tells db.FindAll which columns to select and how to turn each cursor row into an item; dbObj
     * is not needed for this type.
     */
    private static final MobiTimeDBOpenHelper.IDBFactory FACTORY = new MobiTimeDBOpenHelper.IDBFactory() {
        @Override
        public String[] getColums() {
            return COLUMNS;
        }

        @Override
        public DBItem Construct(SQLiteDatabase dbObj, Cursor cursor) {
            return new TicketTypeSelection(cursor);
        }
    };

    /** The stored rows of one tab, by level; an empty list when none are stored. */
    public static List<TicketTypeSelection> findSelectionsForRegion(MobiTimeDBOpenHelper db, int region, int index) {
        List<TicketTypeSelection> selections = new ArrayList<>();
        // Sorted by level, so rows for levels 0, 1 and 2 come back in path order.
        for (DBItem item : db.FindAll(TABLE, "region = ? AND position = ?",
                new String[]{Integer.toString(region), Integer.toString(index)}, "level", FACTORY)) {
            selections.add((TicketTypeSelection) item);
        }
        return selections;
    }

    /** Deletes the stored rows of one tab. */
    public static int DeleteAll(MobiTimeDBOpenHelper db, int region, int index) {
        // Returns the number of rows deleted, as SQLiteDatabase.delete does; filtering on both
        // region and tab leaves other tabs' rows in place.
        return db.getWritableDatabase().delete(TABLE, "region = ? AND position = ?",
                new String[]{Integer.toString(region), Integer.toString(index)});
    }

    public void print() {
        LogUtils.d("TicketTypeSelection", "region " + region + " tab " + index + " level " + level
                + " selection " + selection + " count " + countIndex + " id " + ticketTypeId);
    }

    @Override
    protected String getTableName() {
        return TABLE;
    }

    @Override
    protected ContentValues getContentValues() {
        ContentValues v = new ContentValues();
        // Column names differ from the field names: index goes to position and countIndex goes to
        // count_position.
        v.put("region", region);
        v.put("position", index);
        v.put("level", level);
        v.put("selection", selection);
        v.put("count_position", countIndex);
        v.put("ticket_type_id", ticketTypeId);
        return v;
    }
}
