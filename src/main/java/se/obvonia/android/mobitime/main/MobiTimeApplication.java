package se.obvonia.android.mobitime.main;

import android.app.Application;
import android.content.Context;

import java.io.InputStream;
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
        instance = this;
        super.onCreate();
    }

    /** An app property: this installation's setting, else the shipped settings file; null if neither has it. */
    public static String getAppProperty(Context context, String name) {
        String value = context.getSharedPreferences(PROPERTIES_PREFS, Context.MODE_PRIVATE).getString(name, null);
        if (value != null) return value;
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
