/*
 * Gathers app-wide facts behind a singleton made on first use. It reaches the app through
 * MobiTimeApplication.instance, so it works only once that field is set. The package manager gives
 * the version name and code, a private preferences file holds the push registration, and the app's
 * SQLite database gives the stored ticket previews.
 */
package se.obvonia.android.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.WindowManager;

import se.obvonia.android.helpers.DB.MobiTimeDBOpenHelper;
import se.obvonia.android.mobitime.main.MobiTimeApplication;
import se.obvonia.android.mobitime.patternticket.Models.PatternTicketPreview;

/** The app's own facts and settings: its version, the push id, stored tickets by id. */
public class AppProperties {
    private static final String PREFS = "app_properties_store";
    private static AppProperties instance;

    public static synchronized AppProperties instance() {
        if (instance == null) instance = new AppProperties();
        return instance;
    }

    private Context context() {
        return MobiTimeApplication.instance;
    }

    /**
     * Asks the package manager about the app's own package. NameNotFoundException gives an empty
     * string, never null.
     */
    public String getVersion() {
        try {
            return context().getPackageManager().getPackageInfo(context().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Static, unlike getVersion, so it needs no instance; it gives 0 when the package is not
     * found.
     */
    public static int getProgramVersion() {
        try {
            Context c = MobiTimeApplication.instance;
            return c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Stores the push registration id of a provider; null clears it. */
    public void setC2dmID(int providerType, String id) {
        // Both keys change in one editor and are written by a single apply, so the id and the
        // provider are stored or removed together. apply writes in the background.
        SharedPreferences.Editor editor = context().getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit();
        if (id == null) {
            editor.remove("c2dm_id").remove("c2dm_provider");
        } else {
            editor.putString("c2dm_id", id).putInt("c2dm_provider", providerType);
        }
        editor.apply();
    }

    /** The stored ticket with this id, or null. */
    public PatternTicketPreview getPatternTicketPreview(String ticketId) {
        SQLiteDatabase db = MobiTimeDBOpenHelper.getInstance().getWritableDatabase();
        // Matches the session column against ticketId, and only the first matching row is used.
        // try-with-resources closes the cursor even when the preview constructor throws.
        try (Cursor c = db.query(PatternTicketPreview.TABLE, PatternTicketPreview.COLUMS, "session = ?",
                new String[]{ticketId}, null, null, null)) {
            return c.moveToFirst() ? new PatternTicketPreview(db, c) : null;
        }
    }

    /** Keeps the screen on while this screen shows. */
    public static void turnOnViewLightOnlyThis(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    public static void turnOffViewLightOnlyThis(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
