/*
 * An immutable event that holds one TicketBlobbService.EState, set at construction; it has no
 * behaviour of its own.
 */
package se.obvonia.android.events;

import se.obvonia.android.mobitime.patternticket.TicketBlobbService.TicketBlobbService;

/** The ticket badge was touched; state is the state the badge moves into. */
public class TicketBadgeClickEvent {
    public final TicketBlobbService.EState state;

    public TicketBadgeClickEvent(TicketBlobbService.EState state) {
        this.state = state;
    }
}
