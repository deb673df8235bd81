/*
 * Logs failures the app survives through one shared instance, made on first use. expect writes the
 * message and the stack trace to the error log only when its flag is true, and does nothing
 * otherwise.
 */
package se.obvonia.android;

import se.obvonia.android.helpers.LogUtils;

/** Records errors that the app survives: a failed expectation is logged with its stack trace. */
public class SoftCrash {
    private static SoftCrash instance;

    public static synchronized SoftCrash sharedInstance() {
        if (instance == null) instance = new SoftCrash();
        return instance;
    }

    /** Records the exception when failed is true. */
    public void expect(boolean failed, SoftCrashExpection exception) {
        if (failed) {
            LogUtils.e("Soft crash: " + exception.getMessage());
            LogUtils.print_stacktrace(exception);
        }
    }
}
