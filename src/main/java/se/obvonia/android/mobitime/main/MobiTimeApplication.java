/*
 * Application class that keeps a static handle to itself and answers app-wide questions. It gives
 * the language code, which it stores on first use; a string looked up by table and index; the
 * overlay permission; and app properties. Properties stored in the app_properties preferences win
 * over the shipped asset file, which is loaded once and shared behind a class lock.
 */
package se.obvonia.android.mobitime.main;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import java.io.InputStream;
import java.util.Locale;
import java.util.Properties;

public class MobiTimeApplication extends Application {
    /** The settings file that ships with the app (assets). */
    public static final String PROPERTIES_FILE = "app.properties";
    /** Settings of this installation that take the place of the shipped ones. */
    public static final String PROPERTIES_PREFS = "app_properties";

    public static MobiTimeApplication instance;
    private static Properties properties;

    @Override
    public void onCreate() {
        // instance is only valid after the system has created the Application and called onCreate.
        // Static callers that run earlier see null.
        instance = this;
        super.onCreate();
    }

    /** Whether the app may draw over other apps (the ticket badge); granted by install before API 23. */
    public static boolean canDrawOverlays(Context context) {
        // The short circuit keeps Settings.canDrawOverlays, which exists from API 23, from being
        // called on older devices.
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
    }

    /** The language sent to the server (field 21): the one stored, else the device's, which is then stored. */
    public String getLanguageCodeAndSetIfNotSet() {
        SharedPreferences prefs = getSharedPreferences(PROPERTIES_PREFS, Context.MODE_PRIVATE);
        String language = prefs.getString("language", null);
        // Only the first call stores the device language. After that the stored value is returned
        // even if the device locale changes.
        if (language == null) {
            language = Locale.getDefault().getLanguage();
            prefs.edit().putString("language", language).apply();
        }
        return language;
    }

    /** Entry index of the app's string table, the string resource tr_TABLE_INDEX; its name when there is none. */
    public String resolveString(int table, int index) {
        String name = "tr_" + table + "_" + index;
        // getIdentifier returns 0 when no such resource exists. For example, table 16 and index
        // 355 look up tr_16_355, and without it that name itself is returned.
        int id = getResources().getIdentifier(name, "string", getPackageName());
        return id != 0 ? getString(id) : name;
    }

    /** An app property: this installation's setting, else the shipped settings file; null if neither has it. */
    public static String getAppProperty(Context context, String name) {
        String value = context.getSharedPreferences(PROPERTIES_PREFS, Context.MODE_PRIVATE).getString(name, null);
        if (value != null) return value;
        // The class lock makes the first load happen once, even with concurrent callers. If
        // opening or parsing fails, properties stays an empty Properties and the file is never
        // tried again.
        synchronized (MobiTimeApplication.class) {
            if (properties == null) {
                properties = new Properties();
                try (InputStream in = context.getAssets().open(PROPERTIES_FILE)) {
                    properties.load(in);
                } catch (Exception e) {
                    // no settings file: no properties
                }
            }
            return properties.getProperty(name);
        }
    }
}
