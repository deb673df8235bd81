package se.obvonia.stub;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import se.obvonia.util.ProtocolBufferInput;
import se.obvonia.util.ProtocolBufferOutput;

/**
 * STAND-IN for the server's ticket part: issues tickets (issueTicket, which the stand-in's purchases
 * and shared tickets use) and answers command 11 (fetch a ticket), 12 (verify it; records an
 * activation the device reports in fields 90/91) and 15 (credit it). The ticket bytes and the
 * verify reply are the formats that PatternTicket and TicketVerify describe. The refund text is
 * the region's resource refund.txt (stubs/data/regions/REGION/refund.txt); a ticket's region name
 * and organisation number are those of the region's region.txt there.
 */
public class StubTicket {
    private static final AtomicInteger NEXT_ID = new AtomicInteger(4711);
    /** One day in ms. */
    public static final long DAY = 24L * 3600 * 1000;

    /** Log events, indexes of the app's string table 18. */
    public static final int EVENT_ISSUED = 1, EVENT_ACTIVATED = 2, EVENT_VERIFIED = 3, EVENT_CREDITED = 4;

    /** A ticket the server knows. Times are ms; validStart 0 = not activated. */
    public static class Ticket {
        public String id;
        public int region;
        public String description;
        public String priceName;
        public String price;
        public long validTime;
        public long validStart;
        public long activateBefore;
        public long creditBefore;
        public boolean credited;
        public int numberOfTickets = 1;
        public String[] zones = {};
        /** The region's name and organisation number, from its data folder's region.txt. */
        public String regionName, regionOrgNr;
        /** The next this many fetches are answered 2004 (the ticket is still being issued). */
        public int notReadyFetches;
        public final List<Object[]> log = new ArrayList<>();

        public long validEnd() {
            return validStart == 0 ? 0 : validStart + validTime;
        }

        void log(int event, String text) {
            log.add(new Object[]{System.currentTimeMillis(), event, text});
        }
    }

    static void register(StubServer server) {
        server.addCommand(11, new StubServer.Command() {
            @Override
            public byte[] handle(ProtocolBufferInput request, StubState state) throws Exception {
                Ticket t = find(state, request);
                if (t.notReadyFetches > 0) {
                    t.notReadyFetches--;
                    throw new StubServer.Refusal(2004, "The ticket is being issued");
                }
                return ticketBytes(t);
            }
        });
        server.addCommand(12, new StubServer.Command() {
            @Override
            public byte[] handle(ProtocolBufferInput request, StubState state) throws Exception {
                return verify(find(state, request), request);
            }
        });
        server.addCommand(15, new StubServer.Command() {
            @Override
            public byte[] handle(ProtocolBufferInput request, StubState state) throws Exception {
                return credit(find(state, request));
            }
        });
    }

    /** Issues a ticket not yet activated, valid two hours from activation, for 30 days. */
    public static String issueTicket(StubState state, int region, String description) {
        return issueTicket(state, region, description, "Vuxen", "30 kr", 2 * 3600 * 1000L, false);
    }

    /**
     * Issues a ticket and returns its id. validTime (ms) is its valid time from activation;
     * activateNow activates it at once. It can be activated and refunded for 30 days, refunded only
     * while not activated.
     */
    public static String issueTicket(StubState state, int region, String description, String priceName, String price, long validTime, boolean activateNow) {
        StubWizard.Line regionInfo = regionInfo(region);
        synchronized (state) {
            long now = System.currentTimeMillis();
            Ticket t = new Ticket();
            t.id = "T" + NEXT_ID.getAndIncrement() + "X" + Long.toString(now % 100000, 36).toUpperCase();
            t.region = region;
            t.description = description;
            t.priceName = priceName;
            t.price = price;
            t.validTime = validTime;
            t.regionName = StubPayment.Order.value(regionInfo, "name", null);
            t.regionOrgNr = StubPayment.Order.value(regionInfo, "orgNr", null);
            t.activateBefore = now + 30 * DAY;
            t.creditBefore = now + 30 * DAY;
            t.log(EVENT_ISSUED, description);
            if (activateNow) {
                t.validStart = now;
                t.log(EVENT_ACTIVATED, "");
            }
            state.tickets.put(t.id, t);
            return t.id;
        }
    }

    /** The region's region.txt (an outline as StubWizard reads it); empty where it has none. */
    private static StubWizard.Line regionInfo(int region) {
        try {
            return StubWizard.parse(new String(Files.readAllBytes(Paths.get("stubs/data/regions", region + "", "region.txt")), StandardCharsets.UTF_8));
        } catch (IOException e) {
            return StubWizard.parse("");
        }
    }

    private static Ticket find(StubState state, ProtocolBufferInput request) throws StubServer.Refusal {
        Ticket t = state.tickets.get(request.getString(2));
        if (t == null) throw new StubServer.Refusal(2004, "No such ticket");
        return t;
    }

    /** The ticket in PatternTicket's format. */
    static byte[] ticketBytes(Ticket t) {
        ProtocolBufferOutput out = new ProtocolBufferOutput();
        out.write(1, t.id);
        out.write(2, t.description);
        out.write(3, t.region);
        out.write(4, t.validStart);
        out.write(5, t.validStart == 0 ? t.validTime : t.validEnd());
        out.write(7, t.credited ? 2 : 0);
        ProtocolBufferOutput price = new ProtocolBufferOutput();
        price.write(1, "1");
        price.write(2, t.priceName);
        price.write(3, t.price);
        out.write(8, price);
        out.write(10, t.validStart == 0 ? t.activateBefore + t.validTime : t.validEnd());
        out.write(11, t.activateBefore);
        out.write(13, t.validStart == 0 ? t.creditBefore : 0L);
        for (String zone : t.zones) out.write(14, zone);
        out.writeIfNotNull(15, t.regionName);
        out.writeIfNotNull(16, t.regionOrgNr);
        out.write(17, 2);
        out.write(18, t.id);
        out.write(20, "MT1:" + t.id + ":" + t.validStart);
        out.write(21, "QR_CODE");
        return out.toByteArray();
    }

    /**
     * Records an activation the device reports (91 = 1 with its start in 90), then answers in
     * TicketVerify's format, with the ticket in field 92 when it has just recorded the activation or
     * the device's start differs from the server's. Only the newest "verified" entry is kept in the log.
     */
    static byte[] verify(Ticket t, ProtocolBufferInput request) {
        long deviceStart = request.getInt64(90, 0);
        boolean activated = false;
        if (request.getInt64(91, 0) == 1 && deviceStart > 0 && t.validStart == 0 && !t.credited) {
            t.validStart = deviceStart;
            t.log(EVENT_ACTIVATED, "");
            activated = true;
        }
        for (int i = t.log.size() - 1; i >= 0; i--) {
            if ((Integer) t.log.get(i)[1] == EVENT_VERIFIED) t.log.remove(i);
        }
        t.log(EVENT_VERIFIED, "");
        ProtocolBufferOutput out = new ProtocolBufferOutput();
        out.write(1, System.currentTimeMillis());
        out.write(2, "Europe/Stockholm");
        out.write(3, t.credited ? 1 : 0);
        for (Object[] e : t.log) {
            ProtocolBufferOutput event = new ProtocolBufferOutput();
            event.write(1, (Long) e[0]);
            event.write(2, (Integer) e[1]);
            event.write(3, (String) e[2]);
            out.write(4, event);
        }
        out.write(5, t.numberOfTickets);
        if (activated || deviceStart != t.validStart) out.write(92, ticketBytes(t));
        return out.toByteArray();
    }

    /** Credits a ticket not activated while its credit time lasts (field 73 = 1); refuses any other. */
    static byte[] credit(Ticket t) throws StubServer.Refusal {
        if (!t.credited) {
            if (t.validStart != 0) throw new StubServer.Refusal(2043, "An activated ticket can't be refunded");
            if (System.currentTimeMillis() > t.creditBefore) throw new StubServer.Refusal(2043, "The ticket's refund time is over");
            t.credited = true;
            t.log(EVENT_CREDITED, "");
        }
        ProtocolBufferOutput out = new ProtocolBufferOutput();
        out.write(73, 1);
        return out.toByteArray();
    }
}
