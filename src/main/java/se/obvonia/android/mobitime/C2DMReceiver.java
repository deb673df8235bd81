/*
 * Receives push messages and registration callbacks for the app. The registration id handed back
 * by the push service is stored through AppProperties, and cleared again on unregister. Each
 * incoming message is routed by its cmd extra. A notification message is written as a row into the
 * notifications table, the table is trimmed to the newest LIMIT rows by ctime, and then a
 * background thread looks up the user's saved region and hands the alert to NotificationActivity
 * and the EventBus. A verify-tickets message instead starts a ticket download from the server.
 */
package se.obvonia.android.mobitime;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.os.Bundle;
import android.util.Log;

import com.google.android.c2dm.C2DMBaseReceiver;

import de.greenrobot.event.EventBus;

import java.util.List;

import se.obvonia.android.events.NewMessageEvent;
import se.obvonia.android.helpers.AppProperties;
import se.obvonia.android.helpers.DB.MobiTimeDBOpenHelper;
import se.obvonia.android.mobitime.baseActivities.ActivityX;
import se.obvonia.android.mobitime.changeregion.Models.Region;
import se.obvonia.android.mobitime.notification.Activities.NotificationActivity;
import se.obvonia.android.mobitime.notification.Helpers.NotificationsDatabase;
import se.obvonia.android.mobitime.patternticket.TicketBlobbService.TicketBlobbService;
import se.obvonia.util.Logger;

public class C2DMReceiver extends C2DMBaseReceiver
{
	protected static final Logger logger = new Logger("C2DMReceiver");
	public static final String PARAM_BADGE = "badge";
	public static final String PARAM_SOUND = "sound";
	public static final String PARAM_ALERT = "alert";
	public static final String PARAM_SESSIONS = "sessions";
    public static final String PARAM_CMD = "cmd";
    public static final String PARAM_REGION = "r";
	public static final String PARAM_TIME = "t";
	public static final String PARAM_ID = "id";
	public static final String PARAM_CTIME = "ct";

	public static final String KEY_ERROR_MESSAGE = "key_error_message";
	public static final String NOTIFICATION_ACTION_ERROR = "se.obvonia.android.mobitime.NOTIFICATION_ERROR";
	public static final String NOTIFICATION_ACTION = "se.obvonia.android.mobitime.NOTIFICATION";

	public static final String EXTRA_CTIME = "extra_ctime";
	public static final String EXTRA_ALERT = "extra_alert";

	public static final String PUSH_NOTIFICATION_SENDER = "364368951461";
	/**
	 * Values of the cmd extra that onMessage dispatches on; a message with no cmd at all is
	 * treated like the notification type.
	 */
	private static final String MESSAGE_TYPE_NOTIFICATION = "1";
	private static final String MESSAGE_TYPE_VERIFY_TICKETS = "2";

	public C2DMReceiver()
	{
		super(PUSH_NOTIFICATION_SENDER);
	}

	@Override
	public void onRegistered(Context context, String registrationId)
	{
		try
		{
			// Any failure while saving the id is only logged, so this callback does not throw back
			// into the base receiver.
			AppProperties.instance().setC2dmID(4, registrationId);
		}
		catch (Exception ex)
		{
			logger.log(ex);
		}
	}

	@Override
	public void onUnregistered(Context context)
	{
		try
		{
			// Unregistering stores null in the same slot that onRegistered writes the id to.
			AppProperties.instance().setC2dmID(4, null);
		}
		catch (Exception ex)
		{
			logger.log(ex);
		}
	}

	@Override
	public void onError(Context context, String errorId)
	{
		logger.debug("C2DMReceiver.onError(): errorId="+errorId);
	}

	/**
	 * Persists one notification, trims the table, then hands the alert on. ct and r are parsed
	 * leniently, so a missing or non-numeric value leaves -1 instead of aborting the message.
	 */
	private void handleNotificationCommand(Bundle extras)
	{
		String alert = extras.getString(PARAM_ALERT);
		String sound = extras.getString(PARAM_SOUND);
		String time = extras.getString(PARAM_TIME);

		long ctime = -1;
		try
		{
			ctime = Long.parseLong(extras.getString(PARAM_CTIME));
		}
		catch (Exception e) { }

		int region = -1;
		try
		{
			region = Integer.parseInt(extras.getString(PARAM_REGION));
		}
		catch (Exception e) { }

		ContentValues values = new ContentValues();
		values.putNull("id");
		values.put("alert", alert);
		values.put("time", time);
		values.put("ctime", ctime);
		values.put("region", region);

		NotificationsDatabase dbh = new NotificationsDatabase(this);
		try
		{
			SQLiteDatabase db = dbh.getWritableDatabase();

			// A failed insert is only logged; the trimming and the hand-off below still run.
			if (db.insert("notifications", null, values) < 0)
			{
				logger.error("Failed to insert row!");
			}

			SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
			qb.setTables("notifications");

			// Rows are counted by fetching every id, and the cursor is closed before the variable
			// is reused for the trim query.
			Cursor c = qb.query(db, ID_COLUMNS, null, null, null, null, null);
			int count = 0;
			try
			{
				count = c.getCount();
			}
			finally
			{
				c.close();
			}

			// SQLite's "offset,count" limit form skips the LIMIT newest rows by ctime and returns
			// the rest. For example, 35 rows gives "30,5", so the 5 oldest ids are deleted one by
			// one. Rows stored with ctime -1 sort last and are removed first.
			if (count > LIMIT)
			{
				//Remove last rows if buffer has too much entries
				c = qb.query(db, ID_COLUMNS, null, null, null, null, "ctime desc", (LIMIT)+","+(count-LIMIT));
				try
				{
					while (c.moveToNext())
					{
						int removeid = c.getInt(0);
						db.execSQL("delete from notifications where id = "+removeid);
					}
				}
				finally
				{
					c.close();
				}
			}

		}
		finally
		{
			// The helper is closed even if a query throws, and before the background thread is
			// started.
			dbh.close();
		}

		Log.d("C2DMReciver", "Got message");

		// Only alert and ctime travel to the worker thread; the parsed region is kept in the
		// database but is not passed on.
		Bundle args = new Bundle();
		args.putString(EXTRA_ALERT, alert);
		args.putLong(EXTRA_CTIME, ctime);
		fetchRegions(args);
	}

    @Override
    protected void onMessage(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            String cmd = extras.getString(PARAM_CMD);
            // Unknown cmd values, and intents without extras, are ignored.
            if (cmd == null || MESSAGE_TYPE_NOTIFICATION.equals(cmd))
                handleNotificationCommand(extras);
            else if (MESSAGE_TYPE_VERIFY_TICKETS.equals(cmd))
                downloadTickets();
        }
    }

    private void downloadTickets()
    {
        Log.d("Push", "Verify tickets");
        TicketBlobbService.downloadTicketsFromServer();
    }

	/**
	 * Projection used both for counting rows and for reading the ids to delete.
	 */
	public static final String[] ID_COLUMNS = new String[] {
		"id",
	};

	/**
	 * Maximum number of notification rows kept after each insert.
	 */
	protected static final int LIMIT = 30;

	/**
	 * Runs on a new thread, so the region database read and the notification update happen off the
	 * caller's thread.
	 */
	private void fetchRegions(final Bundle extras)
	{
		new Thread(new Runnable() {
			@Override
			public void run() {
				MobiTimeDBOpenHelper mobiTimeDBOpenHelper = MobiTimeDBOpenHelper.getInstance(getApplicationContext());
				List<Region> regions = Region.getRegions(mobiTimeDBOpenHelper);
				if(extras != null)
				{
					Log.d("C2DMReciver","Got extras");
					String alert = extras.getString(EXTRA_ALERT);
					long ctime = extras.getLong(EXTRA_CTIME);
					// The region shown comes from the saved main preference (default -1), not from
					// the r value in the push payload.
					int currentregionid = ActivityX.readSharedPrefsInt(getBaseContext(), "pref_file_main", "key_region", -1);
					Region r =  ActivityX.findRegion(regions, currentregionid);
					NotificationActivity.updateNotifications(getApplicationContext(), ctime, alert, r);
					// Subscribers are notified only after NotificationActivity.updateNotifications
					// has returned.
					EventBus.getDefault().post(new NewMessageEvent(alert));
				}
			}
		}).start();
	}
}
