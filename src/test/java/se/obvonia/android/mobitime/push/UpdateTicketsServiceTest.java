/*
 * Tests the job service that downloads stored pattern tickets into the "pt" FileCache, driven by
 * the JobService stub's execute and stop intents. storedTicket issues a ticket on the stub server
 * and saves its preview row, so the job has one to fetch; C2DMReceiverTest uses it too. One test
 * holds MobiTimeDBOpenHelper.LOCK to keep the download waiting. The other finds the worker thread
 * from its stack and stops the job while the worker is retrying.
 */
package se.obvonia.android.mobitime.push;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.util.Arrays;
import java.util.Map;

import com.firebase.jobdispatcher.JobService;

import se.obvonia.android.helpers.DB.MobiTimeDBOpenHelper;
import se.obvonia.android.mobitime.UpdateTicketsService;
import se.obvonia.android.mobitime.patternticket.Activities.TicketActivity2;
import se.obvonia.android.mobitime.patternticket.Models.PatternTicketPreview;
import se.obvonia.android.util.FileCache;
import se.obvonia.stub.StubState;
import se.obvonia.stub.StubTicket;
import se.obvonia.test.StubTest;

@RunWith(RobolectricTestRunner.class)
public class UpdateTicketsServiceTest extends StubTest {

    /** A ticket the server knows, stored on the device without its cached copy. */
    static String storedTicket(StubState state) throws Exception {
        // The returned id is the ticket's session, which the job later fetches and caches under
        // that name.
        String id = StubTicket.issueTicket(state, 1, "Zone ticket");
        PatternTicketPreview preview = new PatternTicketPreview();
        preview.session = id;
        preview.region = 1;
        preview.desc = "Zone ticket";
        preview.Create(MobiTimeDBOpenHelper.getInstance().getWritableDatabase());
        // The next getInstance() call waits on LOCK, so a test holding it holds the download back
        setStatic(MobiTimeDBOpenHelper.class, "instance", null);
        return id;
    }

    static boolean cached(String id) {
        try {
            // A missing file or any other exception counts as not cached, so waitFor can poll this
            // before the file exists.
            return new FileCache("pt").get(id).length > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /** The thread running the job's download, once it has started. */
    private static Thread jobThread() {
        // The prefix also matches nested classes such as UpdateTicketsService$1; the result is
        // null until the worker has started.
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : e.getValue()) {
                if (frame.getClassName().startsWith(UpdateTicketsService.class.getName())) return e.getKey();
            }
        }
        return null;
    }

    @Test
    public void jobDownloadsTheTicketsOnAWorkerThreadThenFinishes() throws Exception {
        String id = storedTicket(server.state);
        ServiceController<UpdateTicketsService> c = Robolectric.buildService(UpdateTicketsService.class).create();
        // Holding LOCK blocks the job's getInstance, so right after startCommand nothing is
        // cached. The service has not stopped itself, which shows onStartJob returned true without
        // doing the download on this thread.
        synchronized (MobiTimeDBOpenHelper.LOCK) {
            c.withIntent(new Intent(JobService.ACTION_EXECUTE)).startCommand(0, 1);
            assertFalse(cached(id));
            assertFalse(shadowOf(c.get()).isStoppedBySelf());
        }
        // Once LOCK is released, the worker downloads and calls jobFinished, which the stub turns
        // into stopSelf.
        waitFor(() -> shadowOf(c.get()).isStoppedBySelf());
        assertTrue(cached(id));
        c.destroy();
    }

    @Test
    public void stopWhileATicketIsTriedAgainSkipsTheRest() throws Exception {
        String notReady = storedTicket(server.state), next = storedTicket(server.state);
        // The server answers "not ready" three times for the first ticket, which keeps the worker
        // retrying it.
        server.state.tickets.get(notReady).notReadyFetches = 3;
        ServiceController<UpdateTicketsService> c = Robolectric.buildService(UpdateTicketsService.class).create();
        c.withIntent(new Intent(JobService.ACTION_EXECUTE)).startCommand(0, 1);
        Thread[] worker = {null};
        // A one-slot array lets the lambda store the thread. The wait ends once the worker sleeps
        // in TicketActivity2 code, that is, between retries of the first ticket.
        waitFor(() -> (worker[0] = jobThread()) != null && worker[0].getState() == Thread.State.TIMED_WAITING
                && Arrays.toString(worker[0].getStackTrace()).contains(TicketActivity2.class.getName()));
        // ACTION_STOP calls onStopJob and stops the service. The worker must then end within 15 s
        // without fetching the second ticket.
        c.withIntent(new Intent(JobService.ACTION_STOP)).startCommand(0, 2);
        worker[0].join(15000);
        assertFalse(worker[0].isAlive());
        assertFalse(cached(next));
        c.destroy();
    }
}
