/*
 * Parses the lock reply's single embedded entry. Any parse error of the embedded ticket leaves the
 * constructor, so a reply is either fully read or rejected.
 */
package se.obvonia.android.mobitime.patternticket.Models.protobuffers;

import se.obvonia.android.mobitime.patternticket.Models.SharedTicketPatternTicketPreview;
import se.obvonia.util.ProtocolBufferInput;

/** The reply of command 17: 1 the ticket now locked to this device (a SharedTicketPatternTicketPreview message). */
public class LockTicketResponse {
    public SharedTicketPatternTicketPreview shared_ticket;

    public LockTicketResponse(ProtocolBufferInput in) throws Exception {
        shared_ticket = new SharedTicketPatternTicketPreview(in.getMessage(1));
    }
}
