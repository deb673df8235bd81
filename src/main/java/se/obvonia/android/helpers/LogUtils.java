/*
 * Thin wrappers over android.util.Log; the one-argument forms use the fixed TAG. String.valueOf
 * turns a null message into the text "null", so Log is never handed null. print_trace logs the
 * current call stack at debug level.
 */
package se.obvonia.android.helpers;

import android.util.Log;

public class LogUtils {
    public static final String TAG = "TravelTickets";

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void w(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void print_trace() {
        Log.d(TAG, Log.getStackTraceString(new Throwable()));
    }

    public static void print_stacktrace(Exception e) {
        Log.e(TAG, Log.getStackTraceString(e));
    }
}
