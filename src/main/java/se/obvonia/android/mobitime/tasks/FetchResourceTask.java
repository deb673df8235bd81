/*
 * Downloads a region's type-0 resource on a new background thread, runs the optional converter on
 * that same thread, and hands the result or the exception to the callback through a main-looper
 * Handler. The volatile cancelled flag is checked both before posting and again when the posted
 * runnable runs, so a cancel that comes before delivery suppresses the callback. Each execute
 * starts its own thread and overwrites the thread field, so cancel interrupts only the latest one.
 */
package se.obvonia.android.mobitime.tasks;

import android.os.Handler;
import android.os.Looper;

import se.obvonia.android.mobitime.res.ResourceIdentifier;

/**
 * Fetches a region's named resource off the UI thread, lets process turn it into an object there,
 * then reports onSuccess or onError on the UI thread, unless cancelled.
 */
public class FetchResourceTask {
    public interface IOnDownloaded {
        void onSuccess(Object result);

        void onError(Exception e);
    }

    public interface IOnPreProcess {
        Object process(byte[] data) throws Exception;
    }

    private final int regionId;
    private final IOnDownloaded onDownloaded;
    private final IOnPreProcess onPreProcess;
    /**
     * Bound to the main looper, so callbacks run on the UI thread whichever thread built the task.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private volatile boolean cancelled;
    private Thread thread;

    public FetchResourceTask(int regionId, IOnDownloaded onDownloaded, IOnPreProcess onPreProcess) {
        this.regionId = regionId;
        this.onDownloaded = onDownloaded;
        this.onPreProcess = onPreProcess;
    }

    public void execute(final String name) {
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Object result;
                try {
                    byte[] data = ResourceIdentifier.getIdentifier(regionId, 0, name).getResource();
                    // Without a converter the raw bytes are the result; an exception from the
                    // converter is reported through onError like a download failure.
                    result = onPreProcess != null ? onPreProcess.process(data) : data;
                } catch (final Exception e) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            onDownloaded.onError(e);
                        }
                    });
                    return;
                }
                final Object success = result;
                post(new Runnable() {
                    @Override
                    public void run() {
                        onDownloaded.onSuccess(success);
                    }
                });
            }
        }, "FetchResourceTask " + name);
        thread.start();
    }

    private void post(final Runnable runnable) {
        // With no callback, nothing is ever posted.
        if (cancelled || onDownloaded == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Checked again here because cancel may come after posting but before the UI
                // thread runs this.
                if (!cancelled) runnable.run();
            }
        });
    }

    public boolean cancel(boolean mayInterrupt) {
        cancelled = true;
        if (mayInterrupt && thread != null) thread.interrupt();
        // Always reports true, even if the work has already finished.
        return true;
    }
}
