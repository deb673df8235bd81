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

    private JobParameters running;

    public abstract boolean onStartJob(JobParameters job);

    public abstract boolean onStopJob(JobParameters job);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (ACTION_EXECUTE.equals(intent.getAction())) {
            JobParameters job = new JobParameters();
            synchronized (this) {
                running = job;
            }
            if (!onStartJob(job)) {
                jobFinished(job, false);
            }
        } else if (ACTION_STOP.equals(intent.getAction())) {
            JobParameters job;
            synchronized (this) {
                job = running;
                running = null;
            }
            if (job != null) {
                onStopJob(job);
                stopSelf();
            }
        }
        return START_NOT_STICKY;
    }

    /** The job's work is done; a job the host has stopped is no longer reported. */
    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        synchronized (this) {
            if (running != job) return;
            running = null;
        }
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
