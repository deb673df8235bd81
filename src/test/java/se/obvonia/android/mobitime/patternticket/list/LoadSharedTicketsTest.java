/*
 * Checks how TicketListActivity2 combines the signed-in account's shared tickets with the previews
 * stored on the device, and when it reuses its stored shared list. Each test shares tickets on the
 * stub, optionally stores local copies, starts the list and finds rows by the session tag. A
 * shared row is recognised by its visible lock button. The account "S1" is signed in before every
 * test, and the controller is torn down after it.
 */
package se.obvonia.android.mobitime.patternticket.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import se.obvonia.android.helpers.AppProperties;
import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.patternticket.Activities.TicketListActivity2;
import se.obvonia.android.mobitime.patternticket.Models.PatternTicketPreview;
import se.obvonia.android.mobitime.patternticket.Models.SharedTicketPatternTicketPreview;
import se.obvonia.android.mobitime.util.datamodels.UserSession;
import se.obvonia.stub.StubList;
import se.obvonia.stub.StubTicket;
import se.obvonia.test.StubTest;

/** How loadSharedTickets merges the account's tickets with the ones stored on the device. */
@RunWith(RobolectricTestRunner.class)
public class LoadSharedTicketsTest extends StubTest {
    private ActivityController<TicketListActivity2> controller;

    @Before
    public void signIn() {
        // Shared tickets are fetched only for a signed-in account, and "S1" is the account the
        // stub shares tickets to.
        new UserSession("S1", null, null).save();
    }

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
        // Cleared so a test that has already torn the list down itself is not destroyed twice.
        controller = null;
    }

    private void start() {
        Intent intent = new Intent(app, TicketListActivity2.class)
                .putExtra("key_region_id", 1).putExtra("key_region", region());
        controller = Robolectric.buildActivity(TicketListActivity2.class, intent).setup();
    }

    private View row(String session) {
        ViewGroup list = (ViewGroup) controller.get().findViewById(R.id.ticketList);
        // Rows carry their session as tag; null means no list yet or no row.
        return list == null ? null : list.findViewWithTag(session);
    }

    private String share(String description) {
        String id = StubTicket.issueTicket(server.state, 1, description);
        StubList.shareTicket(server.state, "S1", id);
        return id;
    }

    private static boolean isSharedRow(View row) {
        // Only shared rows show the lock button, so a local-only row or a missing row counts as
        // not shared.
        return row != null && row.findViewById(R.id.btnLock).getVisibility() == View.VISIBLE;
    }

    @Test
    public void localCopiesAreMergedDeletedWhenLockedElsewhereAndCreditedOnesGoToTheOldPage() throws Exception {
        String free = share("Free");
        String elsewhere = share("Elsewhere");
        String credited = share("Credited");
        // On the stub, one shared ticket is credited and another is locked to a different device
        // for an hour; the third stays free.
        server.state.tickets.get(credited).credited = true;
        StubList.lock(server.state, "S1", elsewhere, "OTHER", System.currentTimeMillis() + 3600000);
        // Local copies of two of the shared tickets, so the merge has duplicates to handle.
        TicketListActivity2Test.store(free, "Free", 0, 7200000, 0);
        TicketListActivity2Test.store(elsewhere, "Elsewhere", 0, 7200000, 0);

        start();
        waitFor(() -> isSharedRow(row(free)) && isSharedRow(row(elsewhere)));
        ViewGroup list = (ViewGroup) controller.get().findViewById(R.id.ticketList);
        // each ticket once: the local copy of a shared one is not listed beside it
        assertEquals(2, list.getChildCount());
        assertNull(row(credited));
        // The local copy of the ticket locked elsewhere is deleted, the free one's copy stays, and
        // the credited one is stored and marked credited.
        assertNull(AppProperties.instance().getPatternTicketPreview(elsewhere));
        assertNotNull(AppProperties.instance().getPatternTicketPreview(free));
        PatternTicketPreview stored = AppProperties.instance().getPatternTicketPreview(credited);
        assertTrue(stored.isCredited());

        controller.get().findViewById(R.id.btnOldPage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The credited shared ticket shows up on the old page.
        waitFor(() -> row(credited) != null);
    }

    @Test
    public void theStoredListIsUsedUntilItsTimestampIsInvalidated() throws Exception {
        String first = share("First");
        start();
        waitFor(() -> isSharedRow(row(first)));
        // The first start fetches the shared list and stores it with a timestamp.
        controller.pause().stop().destroy();

        String second = share("Second");
        start();
        waitFor(() -> isSharedRow(row(first)));
        // Settling first ensures the missing row is not just a load still in progress: the second
        // start reuses the stored list, so the newly shared ticket is absent.
        settle();
        assertNull(row(second));
        controller.pause().stop().destroy();

        // Invalidating the timestamp makes the next start fetch the list again.
        SharedTicketPatternTicketPreview.invalidateTimestamp(app);
        start();
        waitFor(() -> isSharedRow(row(second)));
    }

    @Test
    public void aFailedUpdateKeepsTheStoredList() throws Exception {
        String first = share("First");
        // A first update, while still signed in, stores the list.
        TicketListActivity2.updateSharedTickets();
        // signed out, the server refuses the list
        new UserSession(null, null, null).save();
        TicketListActivity2.updateSharedTickets();
        // The refused second update leaves the stored list as it was.
        assertEquals(first, SharedTicketPatternTicketPreview.getList(app).get(0).preview.session);
    }
}
