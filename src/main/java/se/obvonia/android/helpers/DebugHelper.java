package se.obvonia.android.helpers;

import android.util.Log;

/** Debug logging that names the thread it runs on. */
public class DebugHelper {
    public static void logTStatic(String message) {
        Log.d("DebugHelper", "[" + Thread.currentThread().getName() + "] " + message);
    }
}
