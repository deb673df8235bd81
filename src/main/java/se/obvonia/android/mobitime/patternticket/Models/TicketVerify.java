/*
 * Decodes a verify reply and keeps what callers need to update the stored ticket: the log, its
 * newest event, an optional replacement ticket built on the current preview, and when the reply
 * arrived. Whether the stored ticket must be rewritten is decided once, in the constructor,
 * against the preview as it was before this verify.
 */
package se.obvonia.android.mobitime.patternticket.Models;

import java.util.List;

import se.obvonia.util.ProtocolBufferInput;
import se.obvonia.util.XUtils;

/**
 * The server's answer to a verify (command 12), a protocol buffer message:
 * <pre>
 *  1 server time (int64 ms)   2 time zone id (string, may be absent)
 *  3 status (int32: 0 valid, 1 credited)
 *  4 log events (repeated message, PTLogEvent), oldest first
 *  5 number of tickets (int32, absent = unknown)
 * 92 replacement ticket (bytes, PatternTicket) when the server's ticket differs from the device's,
 *    e.g. once it has recorded an activation
 * </pre>
 */
public class TicketVerify {
    /** A verify older than this (ms) no longer counts as online: three verify periods. */
    public static final long ONLINE_TIME = 30000;

    public long serverTime;
    public String timeZone;
    public int status;
    public PTLogEvent[] events;
    /** The last event of the log: what this verify recorded. */
    public PTLogEvent lastVerifyLogEvent;
    public int numberOfTickets;
    public PatternTicket newTicket;
    /** When the answer came, in XUtils.getTime's clock. */
    public long receivedTime;
    private final boolean changed;

    public TicketVerify(PatternTicketPreview preview, ProtocolBufferInput in) throws Exception {
        serverTime = in.getInt64(1, 0);
        timeZone = in.getString(2);
        status = in.getInt32(3, 0);
        List<ProtocolBufferInput> list = in.getMessages(4);
        events = new PTLogEvent[list.size()];
        for (int i = 0; i < events.length; i++) events[i] = new PTLogEvent(list.get(i));
        // Events arrive oldest first, so the last element is the newest. With no events this stays
        // null.
        lastVerifyLogEvent = events.length > 0 ? events[events.length - 1] : null;
        numberOfTickets = in.getInt32(5, -1);
        byte[] ticket = in.getByteArray(92);
        // Passing the current preview carries its row id, ctime and client flags into the
        // replacement.
        if (ticket != null) newTicket = new PatternTicket(preview, ticket);
        // Credited status counts as a change only when the preview wasn't credited already, so
        // repeated verifies of a credited ticket don't rewrite it. Example: status 1 on flags 0
        // gives true; status 1 on flags 2 with no replacement gives false.
        changed = newTicket != null || (status == 1 && !preview.isCredited());
        // Taken from XUtils.getTime rather than serverTime, so isOnline compares two times from
        // the same clock.
        receivedTime = XUtils.getTime();
    }

    /** Whether the stored ticket must be written: a replacement came, or the ticket became credited. */
    public boolean shouldWriteChanges() {
        return changed;
    }

    /** Online while the last verify is recent. */
    public boolean isOnline(long now) {
        // Example: received at 100000, a now of 129999 is online and 130000 is not.
        return now - receivedTime < ONLINE_TIME;
    }
}
