/*
 * Parses the account ticket list reply into two arrays, one per repeated field, in wire order. A
 * field with no entries gives an empty array.
 */
package se.obvonia.android.mobitime.patternticket.Models.protobuffers;

import java.util.List;

import se.obvonia.android.mobitime.Useraccount.Models.Unit;
import se.obvonia.android.mobitime.patternticket.Models.SharedTicketPatternTicketPreview;
import se.obvonia.util.ProtocolBufferInput;

/**
 * The reply of command 16: 1 the signed-in user's tickets (repeated SharedTicketPatternTicketPreview
 * messages), 2 the user's devices (repeated Unit messages).
 */
public class TicketListResponse {
    public SharedTicketPatternTicketPreview[] shared_tickets;
    public Unit[] devices;

    public TicketListResponse(ProtocolBufferInput in) throws Exception {
        List<ProtocolBufferInput> tickets = in.getMessages(1);
        shared_tickets = new SharedTicketPatternTicketPreview[tickets.size()];
        for (int i = 0; i < shared_tickets.length; i++) {
            // Each entry parses a full ticket, so one malformed entry throws and the whole reply
            // is rejected.
            shared_tickets[i] = new SharedTicketPatternTicketPreview(tickets.get(i));
        }
        List<ProtocolBufferInput> units = in.getMessages(2);
        devices = new Unit[units.size()];
        for (int i = 0; i < devices.length; i++) {
            devices[i] = new Unit(units.get(i));
        }
    }
}
