/*
 * Stores and reads card sessions in the cardsessions table through MobiTimeDBOpenHelper. Find and
 * getCardSessions pass FACTORY, which names the columns to read and turns each cursor row into an
 * instance. getTableName and getContentValues give the base DBItem what it needs to write a row.
 * Rows are read back by column position, so the code relies on COLUMNS keeping _id, cardsession,
 * lastused, pmid in that order.
 */
package se.obvonia.android.mobitime.payment.Models;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import se.obvonia.android.helpers.DB.MobiTimeDBOpenHelper;
import se.obvonia.android.helpers.DB.Models.DBItem;

/**
 * A stored payment method: the server's card session and the id of its payment method, with the
 * time it was last used (row of cardsessions). The order requests send every one back.
 */
public class CardSession extends DBItem {
    public static final String TABLE = "cardsessions";
    private static final String[] COLUMNS = {"_id", "cardsession", "lastused", "pmid"};

    public String cardSession;
    /**
     * Zero for an instance made with the public constructor until the caller sets it;
     * getCardSessions sorts on this value, newest first.
     */
    public long lastused;
    public int pmId = -1;

    public CardSession(String cardSession, int pmId) {
        this.cardSession = cardSession;
        this.pmId = pmId;
    }

    /**
     * Positions 0 to 3 follow the order of COLUMNS, so adding or reordering a column means
     * changing both together.
     */
    private CardSession(Cursor c) {
        id = c.getLong(0);
        cardSession = c.getString(1);
        lastused = c.getLong(2);
        pmId = c.getInt(3);
    }

    private static final MobiTimeDBOpenHelper.IDBFactory FACTORY = new MobiTimeDBOpenHelper.IDBFactory() {
        @Override
        public String[] getColums() {
            return COLUMNS;
        }

        @Override
        public DBItem Construct(SQLiteDatabase dbObj, Cursor cursor) {
            return new CardSession(cursor);
        }
    };

    public static CardSession Find(MobiTimeDBOpenHelper db, String cardSession) {
        // Matches the cardsession column against the single argument and casts back whatever row
        // db.Find builds through FACTORY.
        return (CardSession) db.Find(TABLE, "cardsession" + MobiTimeDBOpenHelper.ARGUMENT_PLACEHOLDER, new String[]{cardSession}, FACTORY);
    }

    /** Every stored card session, the most recently used first. */
    public static List<CardSession> getCardSessions(MobiTimeDBOpenHelper db) {
        List<CardSession> list = new ArrayList<>();
        for (DBItem item : db.FindAll(TABLE, null, null, "lastused" + MobiTimeDBOpenHelper.SORTORDER_DESC, FACTORY)) {
            list.add((CardSession) item);
        }
        return list;
    }

    @Override
    protected String getTableName() {
        return TABLE;
    }

    @Override
    protected ContentValues getContentValues() {
        // _id is not put here; only the three data columns are written.
        ContentValues v = new ContentValues();
        v.put("cardsession", cardSession);
        v.put("lastused", lastused);
        v.put("pmid", pmId);
        return v;
    }
}
