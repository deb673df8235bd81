/*
 * A Thread subclass with a factory that starts it at once. Its static helper runs a runnable right
 * away when called on the main thread, and otherwise posts it to the main looper's queue.
 */
package se.obvonia.android.helpers;

import android.os.Handler;
import android.os.Looper;

/** A worker thread, and posting to the UI thread from anywhere. */
public class Async extends Thread {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public Async(Runnable runnable) {
        super(runnable);
    }

    public static Async startWithRunnable(Runnable runnable) {
        Async async = new Async(runnable);
        async.start();
        return async;
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
