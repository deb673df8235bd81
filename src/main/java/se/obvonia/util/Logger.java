/*
 * Writes warnings, debug lines and errors to the Android log under one tag that is fixed per
 * instance.
 */
package se.obvonia.util;

import android.util.Log;

public class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(Exception e) {
        Log.w(tag, Log.getStackTraceString(e));
    }

    public void debug(String message) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.d.
        Log.d(tag, String.valueOf(message));
    }

    public void error(String message) {
        Log.e(tag, String.valueOf(message));
    }
}
