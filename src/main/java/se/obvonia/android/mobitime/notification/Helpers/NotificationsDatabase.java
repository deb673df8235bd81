/*
 * Opens notifications.db and creates its single notifications table. Rows hold the alert, its
 * display time, a numeric ctime used for ordering, and the region, where -1 marks a message for
 * every region.
 */
package se.obvonia.android.mobitime.notification.Helpers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The push notifications received: the table notifications, of which the receiver keeps the newest 30. */
public class NotificationsDatabase extends SQLiteOpenHelper {
    private static final String NAME = "notifications.db";
    private static final int VERSION = 1;

    public NotificationsDatabase(Context context) {
        super(context, NAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table notifications (id integer primary key autoincrement, alert text, time text, "
                + "ctime integer, region integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
