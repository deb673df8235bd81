/*
 * Lists the stored push messages, newest first, and raises the system notification for a new one.
 * showNotifications queries the notifications table on every resume and on each NewMessageEvent.
 * When a region is set, it keeps that region's rows and those stored with region -1.
 * updateNotifications is static, so it can be called from outside an activity. Its notification
 * reopens this screen with the message's region in the extras.
 */
package se.obvonia.android.mobitime.notification.Activities;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.obvonia.android.events.NewMessageEvent;
import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.baseActivities.ActivityX;
import se.obvonia.android.mobitime.changeregion.Models.Region;
import se.obvonia.android.mobitime.notification.Helpers.NotificationsDatabase;

/** The push notifications of the region, newest first; messages without a region show in every region. */
public class NotificationActivity extends ActivityX {
    /**
     * The channel that every notification of this screen is posted on from API 26.
     */
    private static final String CHANNEL_ID = "notifications";
    /**
     * The id is fixed, so each new notification replaces the one still showing.
     */
    private static final int NOTIFICATION_ID = 1;

    private ListView notificationList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notifications);
        notificationList = (ListView) findViewById(R.id.notificationList);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showNotifications();
    }

    /**
     * Refreshes the list when a new message arrives while this screen is subscribed to the event.
     */
    public void onEventMainThread(NewMessageEvent event) {
        showNotifications();
    }

    private void showNotifications() {
        String selection = null;
        String[] args = null;
        // A region_id of -1 means no region, so selection stays null and every row is listed.
        if (region_id != -1) {
            selection = "region = ? or region = -1";
            args = new String[]{String.valueOf(region_id)};
        }
        List<Map<String, String>> rows = new ArrayList<>();
        NotificationsDatabase dbh = new NotificationsDatabase(this);
        try {
            SQLiteDatabase db = dbh.getReadableDatabase();
            // Sorts on ctime, not on the time text that is shown.
            try (Cursor c = db.query("notifications", new String[]{"alert", "time"}, selection, args, null, null,
                    "ctime desc")) {
                while (c.moveToNext()) {
                    Map<String, String> row = new HashMap<>();
                    row.put("alert", c.getString(0));
                    row.put("time", c.getString(1));
                    rows.add(row);
                }
            }
        } finally {
            // The helper is closed in finally, even if the query throws.
            dbh.close();
        }
        // Each row map fills a two-line item: the alert on top, its time below.
        notificationList.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"alert", "time"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }

    /** Shows a newly received notification; opening it lists the notifications of the region. */
    public static void updateNotifications(Context context, long ctime, String alert, Region region) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist from API 26. Creating a channel that already exists does not make a
        // second one.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(context, NotificationActivity.class);
        // NEW_TASK is needed because the context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (region != null) {
            intent.putExtra(KEY_REGION_ID, region.regionId);
            intent.putExtra(KEY_REGION, region);
        }
        // With request code 0 and FLAG_UPDATE_CURRENT there is one PendingIntent, and each call
        // replaces its extras with the latest region.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(region != null ? region.name : context.getString(R.string.app_name))
                .setContentText(alert)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        // A ctime of 0 or less leaves the notification's own posting time.
        if (ctime > 0) {
            builder.setWhen(ctime);
        }
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
