/*
 * Shows a fallback drawable at once, then loads a region's named resource with FetchResourceTask,
 * decodes it to a Bitmap off the UI thread and swaps it in when it arrives. Each new request first
 * cancels the previous task, so a slow earlier download can't overwrite a newer image.
 */
package se.obvonia.customui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.tasks.FetchResourceTask;

/**
 * An image that shows a region's image resource, and the app's own icon (the fallback) until that
 * resource has come or where it can't be had.
 */
public class FallbackImageView extends ImageView {
    /** The name of a region's own image among its resources. */
    private static final String REGION_IMAGE = "region.png";

    private FetchResourceTask task;

    public FallbackImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The region's own image, with the app's icon until it comes or where it has none. */
    public void setRegion(int region) {
        setResource(region, REGION_IMAGE, R.drawable.app_icon);
    }

    public void setResource(int region, String resourceName, int iconRes) {
        // Cancelling without interrupt lets the old download run to its end but drops its
        // callback.
        if (task != null) task.cancel(false);
        task = null;
        // An iconRes of 0 clears the image instead of showing a fallback.
        if (iconRes != 0) setImageResource(iconRes);
        else setImageDrawable(null);
        // A null name shows only the fallback and starts no download.
        if (resourceName == null) return;
        task = new FetchResourceTask(region, new FetchResourceTask.IOnDownloaded() {
            @Override
            public void onSuccess(Object result) {
                // decodeByteArray returns null for bytes that aren't an image, so the fallback
                // then stays.
                if (result != null) setImageBitmap((Bitmap) result);
            }

            @Override
            public void onError(Exception e) {
                // the fallback stays
            }
        }, new FetchResourceTask.IOnPreProcess() {
            @Override
            public Object process(byte[] data) {
                return BitmapFactory.decodeByteArray(data, 0, data.length);
            }
        });
        task.execute(resourceName);
    }

    /** The same, with the name that the image stands for (read out for accessibility). */
    public void setResource(int region, String resourceName, String name, int iconRes) {
        setContentDescription(name);
        // The description is set even when no download follows.
        setResource(region, resourceName, iconRes);
    }
}
