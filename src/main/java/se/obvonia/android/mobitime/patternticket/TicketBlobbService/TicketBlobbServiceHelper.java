/*
 * Passes a screen's badge requests straight to TicketBlobbService's static methods and keeps no
 * state of its own besides the activity. Only the visibility rule calls use that activity;
 * loading, moving, adding the window and hiding all act on whatever badge the service holds.
 */
package se.obvonia.android.mobitime.patternticket.TicketBlobbService;

import se.obvonia.android.mobitime.baseActivities.ActivityX;

/**
 * The screen's side of the ticket badge: what ActivityX's subclasses ask of the badge. Each call
 * reaches the running badge service, if any. The visibility rule is stored, so it is read and set
 * even while no badge runs.
 */
public class TicketBlobbServiceHelper {
    /**
     * Kept only for getVisibilityRule and setVisibilityRule; the other calls ignore it.
     */
    private final ActivityX activity;

    public TicketBlobbServiceHelper(ActivityX activity) {
        this.activity = activity;
    }

    public void startLoadingAnimation() {
        TicketBlobbService.setLoading(true);
    }

    public void stopLoadingAnimation() {
        TicketBlobbService.setLoading(false);
    }

    public void animateTicketBlobbToTicketListPosition() {
        TicketBlobbService.moveTo(TicketBlobbService.EState.LIST_POSITION);
    }

    public void animateTicketBlobbToStartPosition() {
        TicketBlobbService.moveTo(TicketBlobbService.EState.START_POSITION);
    }

    /** The ticket list is closing: the badge goes back to its start position. */
    public void dismiss() {
        // Performs exactly the same move as animateTicketBlobbToStartPosition.
        TicketBlobbService.moveTo(TicketBlobbService.EState.START_POSITION);
    }

    /** Adds the badge window, once the app may draw overlays. */
    public void addViews() {
        TicketBlobbService.addViews();
    }

    public TicketBlobbService.EVisibilityRule getVisibilityRule() {
        return TicketBlobbService.getVisibilityRule(activity);
    }

    public void setVisibilityRule(TicketBlobbService.EVisibilityRule rule) {
        TicketBlobbService.setVisibilityRule(activity, rule);
    }

    /** A screen that shows a ticket itself hides the badge while it is shown. */
    public void onEnterNoTicketBlobbActivity() {
        // Each enter needs a later onExitFromNoTicketBlobbActivity, which passes false, for the
        // badge to show again.
        TicketBlobbService.setHidden(true);
    }

    public void onExitFromNoTicketBlobbActivity() {
        TicketBlobbService.setHidden(false);
    }
}
