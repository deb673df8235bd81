/*
 * Callers read the user's settings with getCurrentBrightnessSettings before tryTurnTheLightsOn,
 * then pass that same object to tryTurnTheLightsOff, which writes it back. The window override is
 * always set or cleared; the system settings are touched only when canWrite holds. UserSettings is
 * Serializable, so it can be put in a Bundle.
 */
package se.obvonia.android.helpers;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.WindowManager;

import java.io.Serializable;

/**
 * Full screen brightness while a ticket shows, so that it can be read and scanned; the traveller's
 * own settings come back when it no longer shows. The screen's window is always lit; the system
 * brightness too when the app may write system settings (asked for once).
 */
public class ScreenBrightness {
    private static final String PREFS = "screen_brightness";
    private static final String KEY_ASKED = "key_asked";

    /** The traveller's brightness settings, read before the lights were turned on. */
    public static class UserSettings implements Serializable {
        /**
         * -1 means the value was not read, and the restore step skips any field below 0.
         */
        public int brightness = -1;
        public int mode = -1;
    }

    private static boolean canWrite(Context context) {
        // Below API 23, writing system settings needs no runtime grant. From 23 on,
        // Settings.System.canWrite tells whether the user allowed it.
        return Build.VERSION.SDK_INT < 23 || Settings.System.canWrite(context);
    }

    /** Asks once for the right to change the system brightness, when the app lacks it. */
    public static void askPermissionIfNeeded(Activity activity) {
        if (canWrite(activity)) return;
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // The flag is stored before the settings screen opens, so a user who declines is never
        // sent there again.
        if (prefs.getBoolean(KEY_ASKED, false)) return;
        prefs.edit().putBoolean(KEY_ASKED, true).apply();
        Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }

    public static UserSettings getCurrentBrightnessSettings(Activity activity) {
        UserSettings settings = new UserSettings();
        ContentResolver resolver = activity.getContentResolver();
        // -1 is the default when the setting is missing, which keeps tryTurnTheLightsOff from
        // writing it back.
        settings.brightness = Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS, -1);
        settings.mode = Settings.System.getInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, -1);
        return settings;
    }

    public static void tryTurnTheLightsOn(Activity activity, UserSettings settings) {
        // The window override lights this screen even without the system grant.
        setWindowBrightness(activity, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL);
        if (canWrite(activity)) {
            ContentResolver resolver = activity.getContentResolver();
            // Mode is set to manual first so that the system keeps the fixed value; 255 is the top
            // of the system brightness scale.
            Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, 255);
        }
    }

    public static void tryTurnTheLightsOff(Activity activity, UserSettings settings) {
        setWindowBrightness(activity, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
        // A null settings object restores only the window.
        if (settings != null && canWrite(activity)) {
            ContentResolver resolver = activity.getContentResolver();
            if (settings.brightness >= 0) Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS, settings.brightness);
            // Brightness is written before mode, so the old level is already in place when
            // automatic mode returns.
            if (settings.mode >= 0) Settings.System.putInt(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, settings.mode);
        }
    }

    private static void setWindowBrightness(Activity activity, float brightness) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = brightness;
        activity.getWindow().setAttributes(params);
    }
}
