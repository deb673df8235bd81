package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A stand-in for the job dispatcher's service base, which no registry serves. The dispatcher (the
 * host) starts a job with an ACTION_EXECUTE intent and stops a running one with ACTION_STOP; once
 * the job reports jobFinished, or the host stops it, the service stops.
 */
public abstract class JobService extends Service {
    public static final String ACTION_EXECUTE = "com.firebase.jobdispatcher.ACTION_EXECUTE";
    public static final String ACTION_STOP = "com.firebase.jobdispatcher.ACTION_STOP";

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (ACTION_EXECUTE.equals(intent.getAction())) {
            if (!onStartJob(new JobParameters())) {
                stopSelf();
            }
        } else if (ACTION_STOP.equals(intent.getAction())) {
            onStopJob(new JobParameters());
            stopSelf();
        }
        return START_NOT_STICKY;
    }

    /** The job's work is done. */
    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        // This stub ignores needsReschedule and just stops; the library hands the flag back so the
        // dispatcher can reschedule the job.
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
