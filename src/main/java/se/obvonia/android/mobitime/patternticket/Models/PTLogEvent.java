/*
 * Decodes one log entry from a protocol buffer reader, field by field.
 */
package se.obvonia.android.mobitime.patternticket.Models;

import java.io.IOException;

import se.obvonia.util.ProtocolBufferInput;

/**
 * One entry of a ticket's log as the server keeps it: when (ms), what (an index of string table
 * 18, shown through MobiTimeApplication.resolveString) and a free text.
 * Wire format: 1 time (int64), 2 event (int32), 3 text (string).
 */
public class PTLogEvent {
    public long time;
    public int event;
    public String text;

    public PTLogEvent(ProtocolBufferInput in) throws IOException {
        // Each field falls back to a default when absent: time 0, event 0 and empty text.
        time = in.getInt64(1, 0);
        event = in.getInt32(2, 0);
        text = in.getString(3, "");
    }
}
