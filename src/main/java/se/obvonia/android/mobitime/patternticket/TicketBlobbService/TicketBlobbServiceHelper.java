package se.obvonia.android.mobitime.patternticket.TicketBlobbService;

import se.obvonia.android.mobitime.baseActivities.ActivityX;

/** The screen's side of the ticket badge: what ActivityX's subclasses ask of the badge. */
public class TicketBlobbServiceHelper {
    private final ActivityX activity;

    public TicketBlobbServiceHelper(ActivityX activity) {
        this.activity = activity;
    }
}
