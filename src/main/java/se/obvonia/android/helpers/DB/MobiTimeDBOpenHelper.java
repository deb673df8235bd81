/*
 * Keeps one shared SQLite helper for the app's local database. It creates the full schema with
 * cascading delete triggers, and it moves older schemas forward one version step at a time. It
 * also offers generic read and write calls for DBItem rows. Callers get the singleton through
 * getInstance, then call FindAll or Find with an IDBFactory that names the columns and turns each
 * cursor row into a DBItem, while Create, Update and the Delete calls hand the writable database
 * to the item itself. Both open calls delete the file and start fresh when onDowngrade reports a
 * newer on-disk version.
 */
package se.obvonia.android.helpers.DB;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import se.obvonia.android.helpers.DB.Models.DBItem;
import se.obvonia.android.helpers.LogUtils;
import se.obvonia.android.mobitime.main.MobiTimeApplication;
import se.obvonia.android.mobitime.patternticket.Models.PatternTicketPreview;
import se.obvonia.util.StringUtils;

public class MobiTimeDBOpenHelper extends SQLiteOpenHelper {
    public static final String TAG = "MobiTimeDBHelper";
    public static final String DB_NAME = "mobitimemap.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade with the stored version as oldVersion, so
     * each bump needs a matching case in the switch there; the highest case now is 17, which
     * brings a version-17 file to 18.
     */
    private static final int DB_VERSION = 18;
    /**
     * Suffixes for building selection strings with bound arguments: "_id" + ARGUMENT_PLACEHOLDER
     * gives "_id = ?", filled from whereArgs, and SORTORDER_DESC is appended to a column name to
     * form a sortOrder.
     */
    public static final String ARGUMENT_NOT_EQUAL_PLACEHOLDER = " != ?";
    public static final String ARGUMENT_PLACEHOLDER = " = ?";
    public static final String SORTORDER_DESC = " DESC";
    /**
     * Guards creation of the singleton in getInstance.
     */
    public static final Object LOCK = new Object();
    private static MobiTimeDBOpenHelper instance;

    // Thrown when the database on disk has a higher version than the supported one (same db name)
    static class SQLiteDowngradeFailedException extends SQLiteException {
        public SQLiteDowngradeFailedException(){}
        public SQLiteDowngradeFailedException(String error){
            super(error);
        }
    }
    /**
     * Path of the database file, resolved once from the context so the open overrides can delete
     * it.
     */
    private final File mDatabaseFile;

    /**
     * Private so that instances come only from getInstance.
     */
    private MobiTimeDBOpenHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        mDatabaseFile = context.getDatabasePath(DB_NAME);
    }

    /**
     * Takes its context from MobiTimeApplication.instance, so that field must already be set when
     * this is called.
     */
    public static MobiTimeDBOpenHelper getInstance(){
        return MobiTimeDBOpenHelper.getInstance(MobiTimeApplication.instance.getApplicationContext());
    }

    public static MobiTimeDBOpenHelper getInstance(Context context){
        // Double-checked: the unsynchronized test skips the lock once the helper exists, and the
        // second test under LOCK stops two threads that both saw null from each building a helper.
        if(instance == null)
            synchronized (LOCK) {
                if (instance == null) {
                    // The application context is stored rather than the caller's, so the
                    // long-lived singleton holds no Activity.
                    instance = new MobiTimeDBOpenHelper(context.getApplicationContext());
                }
            }
        return instance;
    }

    /**
     * Opening can reach onDowngrade, which throws SQLiteDowngradeFailedException when the file's
     * version is above DB_VERSION. The file is then deleted, and the retry builds a new database
     * through onCreate, so all stored data is lost in that case.
     */
    @Override
    public SQLiteDatabase getWritableDatabase() {
        try{
            return super.getWritableDatabase();
        }catch (SQLiteDowngradeFailedException e){
            mDatabaseFile.delete();
            return super.getWritableDatabase();
        }
    }
    @Override
    public SQLiteDatabase getReadableDatabase() {
        try{
            // Opens through the writable path as well, so read callers get the same
            // delete-and-retry handling on a downgrade.
            return super.getWritableDatabase();
        }catch (SQLiteDowngradeFailedException e){
            mDatabaseFile.delete();
            return super.getWritableDatabase();
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // Enables SQLite recursive triggers on writable connections, the ones that run the deletes
        // the triggers from onCreate react to.
        if(!db.isReadOnly()){
            db.execSQL("PRAGMA recursive_triggers = true");
        }
    }

    /**
     * Builds the whole schema at DB_VERSION in one pass; onUpgrade does not run for a new file, so
     * a column added by an upgrade step also has to be in these statements.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // regions
        db.execSQL("CREATE TABLE regions ( _id INTEGER PRIMARY KEY autoincrement,name TEXT, region INTEGER, features INTEGER, featuresVehicleMap INTEGER, flags INTEGER, smsnumber TEXT, stopareaid INTEGER, colorbytes BLOB, validsbytes BLOB, timezoneindex INTEGER, UNIQUE (region));");

        // layerpoints
        db.execSQL("CREATE TABLE layerpointsmultible ( _id INTEGER PRIMARY KEY autoincrement,name TEXT, regionid INTEGER, c1 INTEGER, c2 INTEGER, type TEXT, coordtype INTEGER, distance INTEGER, lastused INTEGER, layerpointid TEXT );");

        // Unlike layerpointsmultible, which has no unique key and can hold repeats, this table
        // allows one row per layerpointid within a region.
        db.execSQL("CREATE TABLE layerpointssingle ( _id INTEGER PRIMARY KEY autoincrement,name TEXT, regionid INTEGER, c1 INTEGER, c2 INTEGER, type TEXT, coordtype INTEGER, distance INTEGER, lastused INTEGER, layerpointid TEXT, UNIQUE (regionid,layerpointid));");

        // regionpreferences
        db.execSQL("CREATE TABLE regionpreferences ( _id INTEGER PRIMARY KEY autoincrement,regionid INTEGER, jtm INTEGER, mapzoom INTEGER, stopareaid INTEGER, ticketcode TEXT, c1 INTEGER, c2 INTEGER, activatemanualy INTEGER DEFAULT -1,UNIQUE (regionid));");

        //weblinks
        db.execSQL("CREATE TABLE weblinks ( _id INTEGER PRIMARY KEY autoincrement,regionid INTEGER, url TEXT, features TEXT, featuresVehicleMap TEXT, flags INTEGER );");

        //journeyquery
        db.execSQL("CREATE TABLE journeyqueries ( _id INTEGER PRIMARY KEY autoincrement,regionid INTEGER, fromid INTEGER, toid INTEGER, lastused INTEGER, key TEXT, UNIQUE (regionid, key));");

        //journeyprices
        db.execSQL("CREATE TABLE journeyprices ( _id INTEGER PRIMARY KEY autoincrement,typename TEXT, price TEXT, type TEXT, description TEXT, code TEXT, codestatus INTEGER, amount INTEGER, currency TEXT, abbrname TEXT, imagepath TEXT, containscount INTEGER DEFAULT 1);");

        //ticketpreview
        db.execSQL("CREATE TABLE ticketpreviews ( _id INTEGER PRIMARY KEY autoincrement,validstart INTEGER, validend INTEGER, real_last_activation INTEGER, is_shared BOOLEAN, validcount INTEGER, validused BLOB, flags INTEGER, regionid INTEGER, session TEXT, uuid TEXT, ordernumber TEXT, validtext TEXT, desc TEXT, priceid INTEGER,ctime INTEGER,clientflags INTEGER, inactiveticketpreview BLOB,  UNIQUE (session));");

        // regionjtc
        db.execSQL("CREATE TABLE regionjtc ( _id INTEGER PRIMARY KEY autoincrement,regionid INTEGER, quantity INTEGER, ticketindex INTEGER, tickettype INTEGER, ticketcode TEXT);");

        // cardsessions
        db.execSQL("CREATE TABLE cardsessions ( _id INTEGER PRIMARY KEY autoincrement,cardsession TEXT, lastused INTEGER, pmid INTEGER DEFAULT -1,UNIQUE (cardsession));");

        // orderticketrelation
        db.execSQL("CREATE TABLE orderticketrelation ( _id INTEGER PRIMARY KEY autoincrement,region INTEGER, bookingorder TEXT, ticket TEXT, UNIQUE (region , bookingorder));");

        // timetablepreferences
        db.execSQL("CREATE TABLE timetablepreferences ( _id INTEGER PRIMARY KEY autoincrement, checksum BLOB, scroll BLOB, used INTEGER );");

        //timetablereferences
        db.execSQL("CREATE TABLE timetablereferences ( _id INTEGER PRIMARY KEY autoincrement, region INTEGER, name TEXT, said INTEGER, prefid INTEGER, dirname TEXT, validfromtext TEXT, validtotext TEXT, ridba BLOB, ridbahash INTEGER, lastused INTEGER, UNIQUE (ridbahash));");

        //ticket preview logs
        db.execSQL("CREATE TABLE ticketlogs ( _id INTEGER PRIMARY KEY autoincrement,region INTEGER, area TEXT, type TEXT, number TEXT, code TEXT, price TEXT, date INTEGER );");

        // ticket type map selection
        db.execSQL("CREATE TABLE ticketypeselection ( _id INTEGER PRIMARY KEY autoincrement, region INTEGER, position INTEGER, level INTEGER, selection INTEGER, count_position INTEGER, ticket_type_id TEXT, UNIQUE (region , level , position));");

        // key_value
        db.execSQL("CREATE TABLE keyvalue ( _id INTEGER PRIMARY KEY autoincrement,key TEXT, blobvalue BLOB, ctime INTEGER, longvalue INTEGER, textvalue TEXT, UNIQUE (key));");

        // triggers that delete dependent rows
        db.execSQL("CREATE TRIGGER if not exists delete_timetable_reference  AFTER DELETE  ON[timetablereferences]  for each row  BEGIN    delete from timetablepreferences   WHERE _id = old.prefid;    delete from layerpointsmultible   WHERE _id = old.said;  END;");
        // Deleting a journey query removes both of its end points, the layerpointsmultible rows
        // whose _id equals fromid or toid.
        db.execSQL("CREATE TRIGGER if not exists delete_jq_layerpoints  AFTER DELETE  ON[journeyqueries]  for each row  BEGIN    delete from layerpointsmultible   WHERE _id IN (old.fromid,old.toid);  END;");
        // Deleting a ticket preview removes the journeyprices row it links through priceid.
        db.execSQL("CREATE TRIGGER if not exists delete_patterntitcket_price  AFTER DELETE  ON[ticketpreviews]  for each row  BEGIN    delete from journeyprices   WHERE _id = old.priceid;  END;");
        // Region children are matched by the region number, not _id: regionpreferences and
        // weblinks rows go where regionid equals old.region. The region's stop area point goes by
        // old.stopareaid. The regionpreferences delete in turn fires
        // delete_regionpreferences_data, which removes that preference's own stop area point.
        db.execSQL("CREATE TRIGGER if not exists delete_region_data  AFTER DELETE  ON[regions]  for each row  BEGIN    delete from layerpointsmultible   WHERE _id = old.stopareaid; \tdelete from regionpreferences\tWHERE regionid = old.region; \tdelete from weblinks\tWHERE regionid = old.region;  END;");
        db.execSQL("CREATE TRIGGER if not exists delete_regionpreferences_data  AFTER DELETE  ON[regionpreferences]  for each row  BEGIN    delete from layerpointsmultible   WHERE _id = old.stopareaid;  END;");
    }
    /**
     * Runs a statement and reports success, swallowing any SQLException.
     */
    private boolean executeSQLQuery(SQLiteDatabase database, String query){
        return executeSQLQuery(database, query, false);
    }
    /**
     * Returns false when execSQL throws SQLException. With throwOnError the exception is rethrown
     * instead, which aborts the running onUpgrade.
     */
    private boolean executeSQLQuery(SQLiteDatabase database, String query, boolean throwOnError){
        boolean success = true;
        try{
            database.execSQL(query);
        }catch (SQLException ex){
            success = false;
            if(throwOnError){
                throw ex;
            }
        }
        return success;
    }

    /**
     * Most steps add one column with ALTER TABLE; when that ALTER fails, for example because the
     * table is absent, the table is created with its current full definition instead. With
     * oldVersion 8, the switch enters at case 8, adds containscount to journeyprices, then runs
     * steps 9 through 17.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Cases fall through so every later upgrade step also runs
        switch (oldVersion){
            // Steps 2 to 8 pass throwOnError true, so if the fallback CREATE also fails, the
            // exception stops the upgrade. That happens when the table exists but the ALTER failed
            // for another reason, such as a column that is already there.
            case 2:{
                if(!executeSQLQuery(db, "ALTER TABLE regionjtc ADD tickettype INTEGER DEFAULT " + Integer.toString(0))){
                    executeSQLQuery(db, "CREATE TABLE regionjtc ( _id INTEGER PRIMARY KEY autoincrement,regionid INTEGER, quantity INTEGER, ticketindex INTEGER, tickettype INTEGER, ticketcode TEXT);", true);
                }
            }case 4:
                if(!executeSQLQuery(db, "ALTER TABLE ticketpreviews ADD clientflags INTEGER")){
                    executeSQLQuery(db, "CREATE TABLE ticketpreviews ( _id INTEGER PRIMARY KEY autoincrement,validstart INTEGER, validend INTEGER, real_last_activation INTEGER, is_shared BOOLEAN, validcount INTEGER, validused BLOB, flags INTEGER, regionid INTEGER, session TEXT, uuid TEXT, ordernumber TEXT, validtext TEXT, desc TEXT, priceid INTEGER,ctime INTEGER,clientflags INTEGER, inactiveticketpreview BLOB,  UNIQUE (session));", true);
                }
            case 6:
                if(!executeSQLQuery(db, "ALTER TABLE journeyprices ADD imagepath TEXT")){
                    executeSQLQuery(db, "CREATE TABLE journeyprices ( _id INTEGER PRIMARY KEY autoincrement,typename TEXT, price TEXT, type TEXT, description TEXT, code TEXT, codestatus INTEGER, amount INTEGER, currency TEXT, abbrname TEXT, imagepath TEXT, containscount INTEGER DEFAULT 1);", true);
                }
            case 7:
                if(!executeSQLQuery(db, "ALTER TABLE regionpreferences ADD activatemanualy INTEGER DEFAULT -1")){
                    executeSQLQuery(db, "CREATE TABLE regionpreferences ( _id INTEGER PRIMARY KEY autoincrement,regionid INTEGER, jtm INTEGER, mapzoom INTEGER, stopareaid INTEGER, ticketcode TEXT, c1 INTEGER, c2 INTEGER, activatemanualy INTEGER DEFAULT -1,UNIQUE (regionid));", true);
                }
            case 8:
                if(!executeSQLQuery(db, "ALTER TABLE journeyprices ADD containscount INTEGER DEFAULT 1")){
                    executeSQLQuery(db, "CREATE TABLE journeyprices ( _id INTEGER PRIMARY KEY autoincrement,typename TEXT, price TEXT, type TEXT, description TEXT, code TEXT, codestatus INTEGER, amount INTEGER, currency TEXT, abbrname TEXT, imagepath TEXT, containscount INTEGER DEFAULT 1);", true);
                }
            // keyvalue is created with failures ignored if it already exists. ticketypeselection
            // is dropped and recreated, so every stored selection row is discarded here.
            case 9:{
                executeSQLQuery(db, "CREATE TABLE keyvalue ( _id INTEGER PRIMARY KEY autoincrement,key TEXT, blobvalue BLOB, ctime INTEGER, longvalue INTEGER, textvalue TEXT, UNIQUE (key));", false);
                executeSQLQuery(db, "DROP TABLE ticketypeselection");
                executeSQLQuery(db, "CREATE TABLE ticketypeselection ( _id INTEGER PRIMARY KEY autoincrement, region INTEGER, position INTEGER, level INTEGER, selection INTEGER, count_position INTEGER, ticket_type_id TEXT, UNIQUE (region , level , position));");
            }
            // From this step on, the fallback CREATE passes throwOnError false, so a failing
            // CREATE is ignored and the upgrade continues.
            case 10:
                if(!executeSQLQuery(db, "ALTER TABLE ticketpreviews ADD buytimestamp INTEGER DEFAULT -2")){
                    executeSQLQuery(db, "CREATE TABLE ticketpreviews ( _id INTEGER PRIMARY KEY autoincrement,validstart INTEGER, validend INTEGER, real_last_activation INTEGER, is_shared BOOLEAN, validcount INTEGER, validused BLOB, flags INTEGER, regionid INTEGER, session TEXT, uuid TEXT, ordernumber TEXT, validtext TEXT, desc TEXT, priceid INTEGER,ctime INTEGER,clientflags INTEGER, inactiveticketpreview BLOB,  UNIQUE (session));", false);
                }
            case 11:
                if(!executeSQLQuery(db, "ALTER TABLE cardsessions ADD pmid INTEGER DEFAULT -1")){
                    executeSQLQuery(db, "CREATE TABLE cardsessions ( _id INTEGER PRIMARY KEY autoincrement,cardsession TEXT, lastused INTEGER, pmid INTEGER DEFAULT -1,UNIQUE (cardsession));", false);
                }
            case 12:
                if(!executeSQLQuery(db, "ALTER TABLE regions ADD timezoneindex INTEGER DEFAULT 0")){
                    executeSQLQuery(db, "CREATE TABLE regions ( _id INTEGER PRIMARY KEY autoincrement,name TEXT, region INTEGER, features INTEGER, featuresVehicleMap INTEGER, flags INTEGER, smsnumber TEXT, stopareaid INTEGER, colorbytes BLOB, validsbytes BLOB, timezoneindex INTEGER, UNIQUE (region));", false);
                }
            case 13:{
                // Add the missing columns, then rebuild the table with the current schema keeping its rows
                executeSQLQuery(db, "ALTER TABLE ticketypeselection ADD count_position INTEGER DEFAULT -2");
                // Each ALTER fails harmlessly when the column already exists, so these columns are
                // present before the copy below selects from the table.
                executeSQLQuery(db, "ALTER TABLE ticketpreviews ADD real_last_activation INTEGER DEFAULT 0");
                executeSQLQuery(db, "ALTER TABLE ticketpreviews ADD is_shared BOOLEAN");
                executeSQLQuery(db, "ALTER TABLE ticketpreviews ADD validcount INTEGER DEFAULT 1");
                executeSQLQuery(db, "ALTER TABLE ticketpreviews ADD validused BLOB DEFAULT NULL");
                executeSQLQuery(db, "ALTER TABLE ticketpreviews ADD inactiveticketpreview BLOB DEFAULT NULL");

                // Column list shared by the backup table, the copy into it and the copy back.
                final String columns = StringUtils.join(PatternTicketPreview.COLUMS, ",");
                executeSQLQuery(db, "BEGIN TRANSACTION;");
                // A temporary table exists only for this connection; it is dropped explicitly once
                // the rows are restored.
                executeSQLQuery(db, "CREATE TEMPORARY TABLE tp_backup("+columns+");");
                executeSQLQuery(db, "INSERT INTO tp_backup SELECT "+columns+" FROM ticketpreviews;");
                executeSQLQuery(db, "DROP TABLE ticketpreviews;");
                // The new table follows the current definition, so columns outside it, such as
                // buytimestamp from step 10, do not carry over.
                executeSQLQuery(db, "CREATE TABLE ticketpreviews ( _id INTEGER PRIMARY KEY autoincrement,validstart INTEGER, validend INTEGER, real_last_activation INTEGER, is_shared BOOLEAN, validcount INTEGER, validused BLOB, flags INTEGER, regionid INTEGER, session TEXT, uuid TEXT, ordernumber TEXT, validtext TEXT, desc TEXT, priceid INTEGER,ctime INTEGER,clientflags INTEGER, inactiveticketpreview BLOB,  UNIQUE (session));");
                // Dropping ticketpreviews dropped its delete trigger too, so the trigger is
                // created again on the new table.
                executeSQLQuery(db, "CREATE TRIGGER if not exists delete_patterntitcket_price  AFTER DELETE  ON[ticketpreviews]  for each row  BEGIN    delete from journeyprices   WHERE _id = old.priceid;  END;");
                // Copies the saved rows back into the listed columns; columns not in the list take
                // their defaults or NULL.
                executeSQLQuery(db, "INSERT INTO ticketpreviews("+columns+") SELECT "+columns+" FROM tp_backup;");
                executeSQLQuery(db, "DROP TABLE tp_backup;");
                executeSQLQuery(db, "COMMIT;");
            }
            case 14: {
                // On a file whose journeyprices already has description, the ALTER fails; the
                // fallback CREATE then fails quietly because the table exists.
                if (!executeSQLQuery(db, "ALTER TABLE journeyprices ADD description TEXT DEFAULT NULL")) {
                    executeSQLQuery(db, "CREATE TABLE journeyprices ( _id INTEGER PRIMARY KEY autoincrement,typename TEXT, price TEXT, type TEXT, description TEXT, code TEXT, codestatus INTEGER, amount INTEGER, currency TEXT, abbrname TEXT, imagepath TEXT, containscount INTEGER DEFAULT 1);", false);
                }
            }
            case 16:
                // Remove old trigger delete_region_data before adding new one
                executeSQLQuery(db, "DROP TRIGGER if exists delete_region_data");
                // Same body as the trigger in onCreate, so upgraded and new files delete region
                // data the same way.
                executeSQLQuery(db, "CREATE TRIGGER if not exists delete_region_data  AFTER DELETE  ON[regions]  for each row  BEGIN    delete from layerpointsmultible   WHERE _id = old.stopareaid; \tdelete from regionpreferences\tWHERE regionid = old.region; \tdelete from weblinks\tWHERE regionid = old.region;  END;");
            case 17:{
                // On files whose ticketypeselection was recreated in step 9, this column already
                // exists and the failed ALTER is ignored.
                executeSQLQuery(db, "ALTER TABLE ticketypeselection ADD ticket_type_id TEXT DEFAULT NULL");
            }
            default: break;
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Throws instead of migrating down; both open overrides catch this exception type to
        // delete and recreate the file.
        throw new SQLiteDowngradeFailedException();
    }

    /**
     * Maps a table's rows to DBItem objects: getColums gives the projection passed to the query,
     * and Construct reads the cursor's current row, receiving the open database as well.
     */
    public static interface IDBFactory{
        String[] getColums();
        abstract DBItem Construct(SQLiteDatabase dbObj, Cursor cursor);
    }

    /**
     * Returns one DBItem per matching row in sortOrder, or an empty list when nothing matches. An
     * exception from Construct propagates after the finally block closes the cursor.
     */
    public List<DBItem> FindAll(String tableName, String whereClause, String[] whereArgs, String sortOrder, IDBFactory factory) {
        List<DBItem> dbItems = new ArrayList<>();
        SQLiteDatabase writeableDb = this.getWritableDatabase();

        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables(tableName);

        Cursor cursor = queryBuilder.query(
                writeableDb,
                factory.getColums(),
                whereClause,
                whereArgs,
                null, // Don't group
                null, // Don't filter
                sortOrder // Sort order (null = no order)
        );
        try {
            while (cursor.moveToNext()) {
                DBItem item = factory.Construct(writeableDb, cursor);
                dbItems.add(item);
            }
        } finally {
            cursor.close();
        }
        return dbItems;
    }
    /**
     * Same as the other FindAll, plus a LIMIT string, where null means no limit. An exception
     * while building items is printed instead, and the items built so far are returned. A caller
     * can then get a shortened list with no error.
     */
    public List<DBItem> FindAll(String tableName, String whereClause, String[] whereArgs,String limit, String sortOrder, IDBFactory factory) {
        List<DBItem> dbItems = new ArrayList<>();
        SQLiteDatabase writeableDb = this.getWritableDatabase();

        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables(tableName);

        Cursor cursor = queryBuilder.query(
                writeableDb,
                factory.getColums(),
                whereClause,
                whereArgs,
                null, // Don't group
                null, // Don't filter
                sortOrder, // Sort order (null = no order)
                limit
        );
        try {
            while (cursor.moveToNext()) {
                DBItem item = factory.Construct(writeableDb, cursor);
                dbItems.add(item);
            }
        }catch (Exception ex){
            ex.printStackTrace();
        } finally {
            cursor.close();
        }
        return dbItems;
    }

    /**
     * Returns the first matching row as a DBItem, or null if none matches; with no sort order,
     * which of several matches comes back is left to SQLite.
     */
    public DBItem Find(String tableName, String whereClause, String[] whereArgs, IDBFactory factory) {
        DBItem placeItem = null;
        SQLiteDatabase writeableDb = this.getWritableDatabase();

        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables(tableName);

        Cursor cursor = queryBuilder.query(
                writeableDb,
                factory.getColums(),
                whereClause,
                whereArgs,
                null, // Don't group
                null, // Don't filter
                null,  // Don't sort (one item)
                "1" // limit 1 item
        );

        try {
            if (cursor.moveToNext())
                placeItem = factory.Construct(writeableDb, cursor);
        } finally {
            cursor.close();
        }
        return placeItem;
    }

    /**
     * Looks up by primary key: id 42 becomes the selection "_id = ?" with the argument "42".
     * Returns null when no row has that id.
     */
    public DBItem Find(String tableName, long id, IDBFactory factory) {
        DBItem placeItem = null;
        SQLiteDatabase writeableDb = this.getWritableDatabase();

        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables(tableName);

        Cursor cursor = queryBuilder.query(
                writeableDb,
                factory.getColums(),
                "_id" + ARGUMENT_PLACEHOLDER,
                new String[] { Long.toString(id) }, // Wrap the ID in
                // array
                null, // Don't group
                null, // Don't filter
                null, // Don't sort (one item)
                "1" // limit 1 item
        );

        try {
            if (cursor.moveToNext())
                placeItem = factory.Construct(writeableDb, cursor);
        } finally {
            cursor.close();
        }
        return placeItem;
    }

    /**
     * Insertion is done by the item, which receives the writable database; the long it returns is
     * passed through unchanged.
     */
    public long Create(DBItem item) {
        return item.Create(this.getWritableDatabase());
    }

    public long CreateSingleTable(DBItem item) {
        return item.CreateSingleTable(this.getWritableDatabase());
    }

    /**
     * Counts the rows of TABLENAME by selecting only _id and shows the count as a Toast. The query
     * runs on the calling thread, and only the Toast is posted to the UI thread. A
     * SQLiteException, such as one for an unknown table, is printed and no Toast appears.
     */
    public void GetCountOnTable(final Activity activity, final String TABLENAME){
        SQLiteDatabase writeableDb = this.getWritableDatabase();
        try {
            final Cursor cursor = writeableDb.query(TABLENAME, new String[]{"_id"}, null, null, null, null, null);
            final int count = cursor.getCount();
            // The cursor is closed before posting, so the Runnable captures only the int count.
            cursor.close();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, TABLENAME+ " has " + Integer.toString(count) + " rows", Toast.LENGTH_SHORT).show();
                }
            });
        }catch(SQLiteException ex){
            ex.printStackTrace();
        }
    }
    /**
     * Returns the item's Update result, or 0 without touching the database when the item is null
     * or its id is -1.
     */
    public int Update(DBItem item){
        if(item == null){
            LogUtils.d(TAG, "Error: Cannot update null object");
        }else if(item.id != -1){
            return item.Update(this.getWritableDatabase());
        }else{
            LogUtils.d(TAG, "Error: Cannot update item with id -1");
        }
        return 0;
    }
    public int Delete(DBItem item){
        int didDelete = 0;

        try {
            // Any exception, including the one a null item causes here, is printed and reported as
            // 0 rows deleted.
            didDelete = item.Delete(this.getWritableDatabase());
        } catch(Exception ex){
            ex.printStackTrace();
        }
        return didDelete;
    }
    /**
     * Same handling as Delete, with the removal done by the item's DeleteSingleTable.
     */
    public int DeleteSingleTable(DBItem item){
        int didDelete = 0;

        try {
            didDelete = item.DeleteSingleTable(this.getWritableDatabase());
        } catch(Exception ex){
            ex.printStackTrace();
        }
        return didDelete;
    }
}
