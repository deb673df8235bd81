/*
 * Runs a scheduled job that downloads tickets from the server: onStartJob gives the synchronous
 * download to an Async object, starts it and reports the job as still running. That task calls
 * jobFinished once the download returns. onStopJob interrupts the same stored object if the
 * scheduler stops the job first.
 */
package se.obvonia.android.mobitime;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

import se.obvonia.android.helpers.Async;
import se.obvonia.android.helpers.LogUtils;
import se.obvonia.android.mobitime.patternticket.TicketBlobbService.TicketBlobbService;

/**
 * Downloads the tickets from the server in the background.
 */
public class UpdateTicketsService extends JobService
{
  private Async async;

  @Override
  public boolean onStartJob(final JobParameters params)
  {
    LogUtils.d("Updating tickets");
    async = new Async(new Runnable()
    {
      @Override
      public void run()
      {
        TicketBlobbService.downloadTicketsFromServerSync();
        LogUtils.d("Finnished");
        jobFinished(params, false);
      }
    });
    async.start();
    return true;
  }

  @Override
  public boolean onStopJob(JobParameters params)
  {
    if (async != null)
    {
      LogUtils.d("Interupting");
      async.interrupt();
    }
    // Returning true asks the scheduler to run the job again later.
    return true;
  }
}
