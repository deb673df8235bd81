/*
 * An event that carries a ticket's id, fixed when it is made.
 */
package se.obvonia.android.events;

public class NewTicketAddedEvent {
    public final String ticketId;

    public NewTicketAddedEvent(String ticketId) {
        this.ticketId = ticketId;
    }
}
