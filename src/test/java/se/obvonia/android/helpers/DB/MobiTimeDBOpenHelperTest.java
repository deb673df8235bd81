/*
 * Robolectric tests for the app's SQLite helper. Before each test, reflection clears its singleton
 * so getInstance opens the database again. The tests check a new database's schema and triggers,
 * an upgrade from a hand-built version 12 file and the handling of a file with a newer version.
 * createFile writes a database file at a chosen version, and count reads a single number back.
 */
package se.obvonia.android.helpers.DB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MobiTimeDBOpenHelperTest {
    private Context context;

    @Before
    public void resetSingleton() throws Exception {
        // Without this reset, a helper from an earlier test would stay cached and skip the create
        // or upgrade path under test.
        Field f = MobiTimeDBOpenHelper.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Returns the first column of the first row, so it serves both for count(*) and for reading
     * one integer column.
     */
    private static long count(SQLiteDatabase db, String sql, String... args) {
        try (Cursor c = db.rawQuery(sql, args)) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    /**
     * Sets the user version only after the statements run, so the helper's next open sees an
     * existing file at that version.
     */
    private static SQLiteDatabase createFile(File file, int version, String... statements) {
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        for (String s : statements) db.execSQL(s);
        db.setVersion(version);
        return db;
    }

    @Test
    public void newDatabaseHoldsTablesAndTriggers() {
        SQLiteDatabase db = MobiTimeDBOpenHelper.getInstance(context).getWritableDatabase();
        assertEquals(18, db.getVersion());
        // Counts only app tables. android_metadata and sqlite_sequence are left out because SQLite
        // and Android create them.
        assertEquals(16, count(db, "SELECT count(*) FROM sqlite_master WHERE type='table' AND name NOT IN ('android_metadata','sqlite_sequence')"));
        assertEquals(5, count(db, "SELECT count(*) FROM sqlite_master WHERE type='trigger'"));

        db.execSQL("INSERT INTO regions (name, region) VALUES ('r', 7)");
        db.execSQL("INSERT INTO regionpreferences (regionid) VALUES (7)");
        db.execSQL("INSERT INTO regionpreferences (regionid) VALUES (8)");
        // Deleting region 7 must remove its preference row by trigger and leave the row for region
        // 8, which has no region.
        db.delete("regions", "region = ?", new String[]{"7"});
        assertEquals(0, count(db, "SELECT count(*) FROM regionpreferences WHERE regionid = 7"));
        assertEquals(1, count(db, "SELECT count(*) FROM regionpreferences WHERE regionid = 8"));
    }

    @Test
    public void version12UpgradesAndKeepsTicketPreviews() {
        File file = context.getDatabasePath(MobiTimeDBOpenHelper.DB_NAME);
        // Lays out the old schema and rows as a version 12 file, where ticketpreviews has no
        // validcount column.
        createFile(file, 12,
                "CREATE TABLE regions ( _id INTEGER PRIMARY KEY autoincrement,name TEXT, region INTEGER, features INTEGER, featuresVehicleMap INTEGER, flags INTEGER, smsnumber TEXT, stopareaid INTEGER, colorbytes BLOB, validsbytes BLOB, UNIQUE (region));",
                "CREATE TABLE ticketpreviews ( _id INTEGER PRIMARY KEY autoincrement,validstart INTEGER, validend INTEGER, flags INTEGER, regionid INTEGER, session TEXT, uuid TEXT, ordernumber TEXT, validtext TEXT, desc TEXT, priceid INTEGER,ctime INTEGER,clientflags INTEGER, buytimestamp INTEGER DEFAULT -2);",
                "CREATE TABLE journeyprices ( _id INTEGER PRIMARY KEY autoincrement,typename TEXT, price TEXT, type TEXT, code TEXT, codestatus INTEGER, amount INTEGER, currency TEXT, abbrname TEXT, imagepath TEXT, containscount INTEGER DEFAULT 1);",
                "CREATE TABLE ticketypeselection ( _id INTEGER PRIMARY KEY autoincrement, region INTEGER, position INTEGER, level INTEGER, selection INTEGER, UNIQUE (region , level , position));",
                "INSERT INTO journeyprices (typename, price) VALUES ('Adult', '30')",
                "INSERT INTO ticketpreviews (validstart, validend, flags, regionid, session, desc, priceid) VALUES (100, 200, 2, 7, 'T1', 'first', 1)",
                "INSERT INTO ticketpreviews (validstart, validend, flags, regionid, session, desc, priceid) VALUES (300, 400, 0, 7, 'T2', 'second', 1)").close();

        SQLiteDatabase db = MobiTimeDBOpenHelper.getInstance(context).getWritableDatabase();
        assertEquals(18, db.getVersion());
        assertEquals(2, count(db, "SELECT count(*) FROM ticketpreviews"));
        // Reading T2's validstart back shows that the row's data survived the upgrade.
        assertEquals(300, count(db, "SELECT validstart FROM ticketpreviews WHERE session = ?", "T2"));
        // The column added by the upgrade is 1 for rows that existed before.
        assertEquals(1, count(db, "SELECT validcount FROM ticketpreviews WHERE session = ?", "T1"));
        // The insert and the update succeed only if the upgrade added count_position and
        // ticket_type_id to ticketypeselection and timezoneindex to regions.
        db.execSQL("INSERT INTO ticketypeselection (region, position, level, selection, count_position, ticket_type_id) VALUES (7, 0, 0, 1, -1, 'a')");
        db.execSQL("UPDATE regions SET timezoneindex = 1");
        // the rebuilt table keeps its trigger
        db.delete("ticketpreviews", "session = ?", new String[]{"T1"});
        // The 'Adult' journeyprices row inserted at version 12 is counted only after the
        // ticketpreviews delete and must be gone.
        assertEquals(0, count(db, "SELECT count(*) FROM journeyprices"));
    }

    @Test
    public void newerDatabaseIsDeletedAndOpenedAfresh() {
        File file = context.getDatabasePath(MobiTimeDBOpenHelper.DB_NAME);
        // Version 19 is above the helper's 18, which makes this a file it cannot open as it
        // stands.
        createFile(file, 19, "CREATE TABLE future (x INTEGER)").close();

        SQLiteDatabase db = MobiTimeDBOpenHelper.getInstance(context).getReadableDatabase();
        assertEquals(18, db.getVersion());
        // The table from the newer file is gone while the helper's own tables exist, so the file
        // was removed and built again.
        assertEquals(0, count(db, "SELECT count(*) FROM sqlite_master WHERE name = 'future'"));
        assertTrue(count(db, "SELECT count(*) FROM sqlite_master WHERE name = 'ticketpreviews'") == 1);
        // Even a request for a readable database returns a writable one here.
        assertFalse(db.isReadOnly());
    }
}
