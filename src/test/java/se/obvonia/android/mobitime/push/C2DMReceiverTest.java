/*
 * Runs the push receiver service against the stub server under Robolectric. Each test builds an
 * intent the way the push host would and delivers it to the service. It then checks the result in
 * shared preferences, the notifications table, the shadow NotificationManager, or the
 * NewMessageEvent alerts gathered from the default EventBus. Setup stores region 1 and selects it
 * before the collector is registered, and teardown unregisters it. Tests poll with waitFor until
 * the alert or download shows up, and only then read the stored rows.
 */
package se.obvonia.android.mobitime.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.android.c2dm.C2DMBaseReceiver;

import de.greenrobot.event.EventBus;
import se.obvonia.android.events.NewMessageEvent;
import se.obvonia.android.helpers.DB.MobiTimeDBOpenHelper;
import se.obvonia.android.mobitime.C2DMReceiver;
import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.notification.Activities.NotificationActivity;
import se.obvonia.android.mobitime.notification.Helpers.NotificationsDatabase;
import se.obvonia.test.StubTest;

@RunWith(RobolectricTestRunner.class)
public class C2DMReceiverTest extends StubTest {

    /**
     * Gathers the alert of every NewMessageEvent; the copy-on-write list lets waitFor read it
     * while another thread adds to it.
     */
    public static class Messages {
        public final List<String> alerts = new CopyOnWriteArrayList<>();

        /**
         * Greenrobot EventBus 2 finds subscriber methods by the name onEvent and the parameter
         * type, so renaming this method stops delivery.
         */
        public void onEvent(NewMessageEvent event) {
            alerts.add(event.alert);
        }
    }

    private final Messages messages = new Messages();

    @Before
    public void currentRegion() {
        // Stores region 1 "Dala" so the notification title and NotificationActivity can resolve
        // it; key_region then marks it as the current region.
        region().Create(MobiTimeDBOpenHelper.getInstance(app).getWritableDatabase());
        app.getSharedPreferences("pref_file_main", Context.MODE_PRIVATE).edit().putInt("key_region", 1).commit();
        EventBus.getDefault().register(messages);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(messages);
    }

    /** The push host hands an intent to the receiver service. */
    private static void deliver(Intent intent) {
        // Runs one intent through the whole service lifecycle on the test thread, so
        // onHandleIntent has returned when this does.
        Robolectric.buildIntentService(C2DMReceiver.class, intent).create().handleIntent().destroy();
    }

    /**
     * alert and t are always set, while a null cmd, ct or r leaves that extra out entirely, so the
     * receiver sees it missing rather than empty.
     */
    private static Intent message(String cmd, String alert, String ct, String r) {
        Intent intent = new Intent(C2DMBaseReceiver.C2DM_INTENT).putExtra("alert", alert).putExtra("t", "12:00");
        if (cmd != null) intent.putExtra("cmd", cmd);
        if (ct != null) intent.putExtra("ct", ct);
        if (r != null) intent.putExtra("r", r);
        return intent;
    }

    /** ctime and region of every stored notification, oldest first. */
    private List<long[]> storedRows() {
        List<long[]> rows = new ArrayList<>();
        NotificationsDatabase dbh = new NotificationsDatabase(app);
        SQLiteDatabase db = dbh.getReadableDatabase();
        // Sorted by ctime ascending, so index 0 is the oldest row.
        try (Cursor c = db.query("notifications", new String[]{"ctime", "region"}, null, null, null, null, "ctime")) {
            while (c.moveToNext()) rows.add(new long[]{c.getLong(0), c.getLong(1)});
        }
        dbh.close();
        return rows;
    }

    private String registrationId() {
        // Null when no registration id is stored.
        return app.getSharedPreferences("app_properties_store", Context.MODE_PRIVATE).getString("c2dm_id", null);
    }

    @Test
    public void registrationIdIsStoredAndCleared() {
        deliver(new Intent(C2DMBaseReceiver.REGISTRATION_CALLBACK_INTENT).putExtra("registration_id", "reg-17"));
        assertEquals("reg-17", registrationId());
        // The stub base checks "unregistered" first, so this reaches onUnregistered even though
        // registration_id is absent.
        deliver(new Intent(C2DMBaseReceiver.REGISTRATION_CALLBACK_INTENT).putExtra("unregistered", "se.obvonia"));
        assertNull(registrationId());
    }

    @Test
    public void notificationIsStoredShownForTheCurrentRegionAndPosted() throws Exception {
        deliver(message("1", "Trains are late", "1700000000000", "1"));
        waitFor(() -> messages.alerts.contains("Trains are late"));

        assertEquals(1, storedRows().size());
        // ctime is the ct extra parsed as a long.
        assertEquals(1700000000000L, storedRows().get(0)[0]);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("Trains are late", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The title is the name of the current region from region().
        assertEquals("Dala", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // Opening it lists the region's notifications
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        // The tapped notification carries region id 1, and the activity lists only that region's
        // rows.
        assertEquals(1, open.getIntExtra("key_region_id", -1));
        ActivityController<NotificationActivity> c = Robolectric.buildActivity(NotificationActivity.class, open).setup();
        ListView list = c.get().findViewById(R.id.notificationList);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Trains are late", ((Map<?, ?>) list.getAdapter().getItem(0)).get("alert"));
        c.pause().stop().destroy();
    }

    @Test
    public void verifyTicketsMessageDownloadsTheTickets() throws Exception {
        // A stored ticket with no cached file gives the cmd "2" message something to download; the
        // intent has no alert.
        String id = UpdateTicketsServiceTest.storedTicket(server.state);
        deliver(new Intent(C2DMBaseReceiver.C2DM_INTENT).putExtra("cmd", "2"));
        waitFor(() -> UpdateTicketsServiceTest.cached(id));
        // A verify-tickets message stores no notification and posts no event.
        assertTrue(storedRows().isEmpty());
        assertTrue(messages.alerts.isEmpty());
    }

    @Test
    public void onlyTheNewest30AreKept() throws Exception {
        // 7 and 33 share no factor, so i from 0 to 32 gives every offset 0 to 32 exactly once, for
        // example i=5 gives 35 % 33 = 2, ctime 102.
        for (int i = 0; i < 33; i++) {
            // ctimes 100..132 in a shuffled order
            deliver(message(null, "m" + i, String.valueOf(100 + (i * 7) % 33), "1"));
        }
        waitFor(() -> messages.alerts.size() == 33);
        List<long[]> rows = storedRows();
        // Of 33 rows, the three lowest ctimes, 100, 101 and 102, are dropped. They arrived at i=0,
        // i=19 and i=5, so trimming goes by ctime, not by arrival order.
        assertEquals(30, rows.size());
        assertEquals(103, rows.get(0)[0]);
        assertEquals(132, rows.get(29)[0]);
    }

    @Test
    public void badTimeAndRegionFallBackToMinusOne() throws Exception {
        // Neither "tomorrow" nor "north" parses as a number, and the second message has no ct or r
        // at all; all four give -1.
        deliver(message("1", "Snow", "tomorrow", "north"));
        deliver(message("1", "Rain", null, null));
        waitFor(() -> messages.alerts.size() == 2);
        for (long[] row : storedRows()) {
            assertEquals(-1, row[0]);
            assertEquals(-1, row[1]);
        }
        // Checked after the loop because the loop would pass on an empty list.
        assertEquals(2, storedRows().size());
    }
}
