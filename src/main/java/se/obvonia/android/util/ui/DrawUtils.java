/*
 * Converts density-independent sizes to pixels using the screen density of the application's
 * resources, rounding to the nearest pixel.
 */
package se.obvonia.android.util.ui;

import se.obvonia.android.mobitime.main.MobiTimeApplication;

/** Sizes for drawing on this device's screen. */
public class DrawUtils {
    /** The size in pixels of an image of dp density-independent pixels on this screen. */
    public static int getImageSize(int dp) {
        float density = MobiTimeApplication.instance.getResources().getDisplayMetrics().density;
        // At density 2.75, 24 dp gives 66 px.
        return Math.round(dp * density);
    }
}
