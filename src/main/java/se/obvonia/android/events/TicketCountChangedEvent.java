package se.obvonia.android.events;

/** The number of stored tickets changed. */
public class TicketCountChangedEvent {
}
