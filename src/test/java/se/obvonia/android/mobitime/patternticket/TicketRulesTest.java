/*
 * Checks the static rules the ticket screens rely on without starting any screen: when a
 * PatternTicket may be activated, how TicketActivity2 lays out and updates a ticket's cache
 * record, and when checkTicket adds the expired flag. Tickets are built directly from
 * protocol-buffer fields by the private helper, and cache records are read back with
 * ByteArrayInput to check each part in order.
 */
package se.obvonia.android.mobitime.patternticket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import se.obvonia.android.mobitime.patternticket.Activities.TicketActivity2;
import se.obvonia.android.mobitime.patternticket.Models.PatternTicket;
import se.obvonia.android.mobitime.patternticket.Models.PatternTicketPreview;
import se.obvonia.android.util.FileCache;
import se.obvonia.util.ByteArrayInput;
import se.obvonia.util.ProtocolBufferOutput;

/** The rules under the ticket screens: activation times, the cache record, the expired flag. */
@RunWith(RobolectricTestRunner.class)
public class TicketRulesTest extends TicketTestBase {

    /**
     * Field 5 is 2 h after validStart, or just 2 h (7,200,000) when validStart is 0. Field 12 is
     * written only when positive, so passing 0 leaves it out rather than setting it to zero.
     */
    private static PatternTicket ticket(long validStart, long activateBefore, long realLastActivation) throws Exception {
        ProtocolBufferOutput out = new ProtocolBufferOutput();
        out.write(1, "S1");
        out.write(4, validStart);
        out.write(5, validStart == 0 ? HOURS_2 : validStart + HOURS_2);
        out.write(11, activateBefore);
        if (realLastActivation > 0) out.write(12, realLastActivation);
        return new PatternTicket(null, out.toByteArray());
    }

    @Test
    public void canBeActivatedUntilTheLastActivationTime() throws Exception {
        long now = System.currentTimeMillis();
        assertTrue(ticket(0, now + 60000, 0).canBeActivated());
        assertFalse(ticket(0, now - 60000, 0).canBeActivated());
        // the real last activation, when given, is the limit
        assertTrue(ticket(0, now - 60000, now + 60000).canBeActivated());
        assertFalse(ticket(0, now + 60000, now - 1000).canBeActivated());
        // A ticket that already has a valid start cannot be activated, even while activateBefore
        // is still in the future.
        assertFalse(ticket(now - 1000, now + 60000, 0).canBeActivated());
        PatternTicket credited = ticket(0, now + 60000, 0);
        // The credited flag alone blocks activation, even though every time limit would allow it.
        credited.preview.flags = PatternTicketPreview.FLAG_CREDITED;
        assertFalse(credited.canBeActivated());
    }

    @Test
    public void cacheRecordIsFlagsThenTicketBytesAndFlagsOnlyGrow() throws Exception {
        FileCache cache = new FileCache(TicketActivity2.TICKETS_STORE);
        byte[] data = {9, 8, 7};
        TicketActivity2.storeInCache(cache, "S1", 1, data);
        // The record is the flags (1), then the ticket bytes with a length prefix: 1, 3, 9, 8, 7.
        assertArrayEquals(new byte[]{1, 3, 9, 8, 7}, cache.get("S1"));
        // storeFlags combines the new flags with the stored ones: 1 then 2 gives 3, while the
        // ticket bytes after it stay as they were.
        TicketActivity2.storeFlags("S1", 2);
        ByteArrayInput in = new ByteArrayInput(cache.get("S1"));
        assertEquals(3, in.readUPacked());
        assertArrayEquals(data, in.readByteArray());
        // Storing flag 1 again leaves 3, not 1: flags are only ever added, never taken away by
        // storeFlags.
        TicketActivity2.storeFlags("S1", 1);
        assertArrayEquals(new byte[]{3, 3, 9, 8, 7}, cache.get("S1"));
    }

    @Test
    public void checkTicketSetsTheExpiredFlagOnceTheValidTimeHasPassed() throws Exception {
        FileCache cache = new FileCache(TicketActivity2.TICKETS_STORE);
        TicketActivity2.storeInCache(cache, "S1", 0, new byte[]{1});
        PatternTicketPreview p = new PatternTicketPreview();
        p.session = "S1";
        p.validstart = System.currentTimeMillis() - 60000;
        p.validend = p.validstart + 30000;
        p.flags = PatternTicketPreview.FLAG_CREDITED;
        // validend is 30 s in the past, so checkTicket adds the expired bit to the credited one,
        // giving 3. It returns that value, sets it on the preview and writes it to the cache
        // record's flags.
        assertEquals(3, TicketActivity2.checkTicket(0, p));
        assertEquals(3, p.flags);
        assertEquals(3, new ByteArrayInput(cache.get("S1")).readUPacked());

        PatternTicketPreview valid = new PatternTicketPreview();
        valid.session = "S1";
        valid.validstart = System.currentTimeMillis();
        valid.validend = valid.validstart + HOURS_2;
        // Still inside its 2 h window, the ticket gets no flag: 0 is returned and the preview's
        // flags stay 0.
        assertEquals(0, TicketActivity2.checkTicket(0, valid));
        assertEquals(0, valid.flags);
    }
}
