package se.obvonia.stub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import se.obvonia.util.ProtocolBufferInput;
import se.obvonia.util.ProtocolBufferOutput;

/**
 * STAND-IN for the server's account ticket part: the tickets shared on a signed-in user's account
 * (issued with StubTicket.issueTicket and put on the account with shareTicket), the account's
 * devices, and which device each ticket is locked to. Command 16 lists the account's tickets and
 * devices; command 17 locks a ticket to the asking device for LOCK_TIME. The user is the session
 * in field 29, the device the Unit message in field 45 (1 uuid, 2 name); a device that asks is
 * added to its account. The reply messages are those of TicketListResponse and LockTicketResponse.
 * The lock help is the region's resource uafaq.txt (stubs/data/regions/REGION/uafaq.txt).
 */
public class StubList {
    /** How long a lock lasts (ms). */
    private static final long LOCK_TIME = StubTicket.DAY;

    /** One user's account. */
    public static class Account {
        public final List<String> tickets = new ArrayList<>();
        /** Device uuid to device name. */
        public final Map<String, String> devices = new LinkedHashMap<>();
        /** Ticket id to {device uuid, lock end (Long)}. */
        public final Map<String, Object[]> locks = new LinkedHashMap<>();
    }

    static void register(StubServer server) {
        server.addCommand(16, new StubServer.Command() {
            @Override
            public byte[] handle(ProtocolBufferInput request, StubState state) throws Exception {
                Account account = account(state, request);
                String unit = unit(account, request);
                ProtocolBufferOutput out = new ProtocolBufferOutput();
                for (String ticketId : account.tickets) {
                    StubTicket.Ticket t = state.tickets.get(ticketId);
                    if (t != null) {
                        out.write(1, sharedTicket(account, t, unit));
                    }
                }
                for (Map.Entry<String, String> device : account.devices.entrySet()) {
                    ProtocolBufferOutput d = new ProtocolBufferOutput();
                    d.write(1, device.getKey());
                    d.writeIfNotNull(2, device.getValue());
                    out.write(2, d);
                }
                return out.toByteArray();
            }
        });
        server.addCommand(17, new StubServer.Command() {
            @Override
            public byte[] handle(ProtocolBufferInput request, StubState state) throws Exception {
                Account account = account(state, request);
                String unit = unit(account, request);
                String ticketId = request.getString(2);
                StubTicket.Ticket t = state.tickets.get(ticketId);
                if (t == null || !account.tickets.contains(ticketId)) {
                    throw new StubServer.Refusal(2004, "No such ticket");
                }
                if (status(account, ticketId, unit) == 2) {
                    throw new StubServer.Refusal(2151, "The ticket is locked to another device");
                }
                account.locks.put(ticketId, new Object[]{unit, System.currentTimeMillis() + LOCK_TIME});
                ProtocolBufferOutput out = new ProtocolBufferOutput();
                out.write(1, sharedTicket(account, t, unit));
                return out.toByteArray();
            }
        });
    }

    /** Puts an issued ticket on the account of the user with this session. */
    public static void shareTicket(StubState state, String userSession, String ticketId) {
        synchronized (state) {
            account(state, userSession).tickets.add(ticketId);
        }
    }

    /** Adds a device to the user's account. */
    public static void addDevice(StubState state, String userSession, String uuid, String name) {
        synchronized (state) {
            account(state, userSession).devices.put(uuid, name);
        }
    }

    /** Locks a ticket of the account to a device until lockEnd (ms). */
    public static void lock(StubState state, String userSession, String ticketId, String uuid, long lockEnd) {
        synchronized (state) {
            account(state, userSession).locks.put(ticketId, new Object[]{uuid, lockEnd});
        }
    }

    private static Account account(StubState state, String userSession) {
        Account account = state.accounts.get(userSession);
        if (account == null) {
            state.accounts.put(userSession, account = new Account());
        }
        return account;
    }

    private static Account account(StubState state, ProtocolBufferInput request) throws StubServer.Refusal {
        String session = request.getString(29);
        if (session == null) {
            throw new StubServer.Refusal(StubPayment.CODE_LOGIN_REQUIRED, "Not signed in");
        }
        return account(state, session);
    }

    /** The asking device's uuid; the device joins the account. */
    private static String unit(Account account, ProtocolBufferInput request) throws Exception {
        ProtocolBufferInput unit = request.getMessage(45);
        String uuid = unit == null ? null : unit.getString(1);
        if (uuid != null && !account.devices.containsKey(uuid)) {
            account.devices.put(uuid, unit.getString(2));
        }
        return uuid;
    }

    /** 1 locked to the asking device, 2 locked to another device, 3 not locked. */
    private static int status(Account account, String ticketId, String unit) {
        Object[] lock = account.locks.get(ticketId);
        if (lock == null || (Long) lock[1] <= System.currentTimeMillis()) {
            return 3;
        }
        return lock[0].equals(unit) ? 1 : 2;
    }

    /** 1 the ticket, 2 status, 3 lock end, 4 the locking device (the last one, also once over). */
    private static ProtocolBufferOutput sharedTicket(Account account, StubTicket.Ticket t, String unit) {
        ProtocolBufferOutput out = new ProtocolBufferOutput();
        out.write(1, StubTicket.ticketBytes(t));
        out.write(2, status(account, t.id, unit));
        Object[] lock = account.locks.get(t.id);
        if (lock != null) {
            out.write(3, (Long) lock[1]);
            out.write(4, (String) lock[0]);
        }
        return out;
    }
}
