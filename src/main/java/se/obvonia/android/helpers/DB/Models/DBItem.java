/*
 * The base for models that map to SQLite rows. Subclasses give a table name and column values, and
 * the base runs insert, update and delete keyed on the _id column using the id field.
 */
package se.obvonia.android.helpers.DB.Models;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * A row of one table. A model names its table and its values; id is -1 while it has no row.
 */
public abstract class DBItem {
    public long id = -1;

    protected abstract String getTableName();

    protected abstract ContentValues getContentValues();

    /** The table that the *SingleTable calls use; the model's own table unless it keeps a second one. */
    protected String getSingleTableName() {
        return getTableName();
    }

    public long Create(SQLiteDatabase db) {
        // insert returns -1 on failure, which puts id back to its no-row value.
        id = db.insert(getTableName(), null, getContentValues());
        return id;
    }

    public long CreateSingleTable(SQLiteDatabase db) {
        // CONFLICT_REPLACE deletes any row that clashes on a unique key and then inserts, so the
        // returned row id can differ from the old one.
        id = db.insertWithOnConflict(getSingleTableName(), null, getContentValues(), SQLiteDatabase.CONFLICT_REPLACE);
        return id;
    }

    public int Update(SQLiteDatabase db) {
        return db.update(getTableName(), getContentValues(), "_id = ?", new String[]{Long.toString(id)});
    }

    public int Delete(SQLiteDatabase db) {
        return db.delete(getTableName(), "_id = ?", new String[]{Long.toString(id)});
    }

    public int DeleteSingleTable(SQLiteDatabase db) {
        return db.delete(getSingleTableName(), "_id = ?", new String[]{Long.toString(id)});
    }
}
