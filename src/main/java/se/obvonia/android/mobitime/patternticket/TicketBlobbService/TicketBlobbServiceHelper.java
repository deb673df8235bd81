package se.obvonia.android.mobitime.patternticket.TicketBlobbService;

import se.obvonia.android.mobitime.baseActivities.ActivityX;

/**
 * The screen's side of the ticket badge: what ActivityX's subclasses ask of the badge. Each call
 * reaches the running badge service, if any; the calls may come from any thread. The visibility
 * rule is stored, so it is read and set even while no badge runs.
 */
public class TicketBlobbServiceHelper {
    private final ActivityX activity;

    public TicketBlobbServiceHelper(ActivityX activity) {
        this.activity = activity;
    }

    public void startLoadingAnimation() {
        TicketBlobbService service = TicketBlobbService.getRunning();
        if (service != null) {
            service.startLoading();
        }
    }

    public void stopLoadingAnimation() {
        TicketBlobbService service = TicketBlobbService.getRunning();
        if (service != null) {
            service.stopLoading();
        }
    }

    public void animateTicketBlobbToTicketListPosition() {
        TicketBlobbService service = TicketBlobbService.getRunning();
        if (service != null) {
            service.moveTo(TicketBlobbService.EState.LIST_POSITION);
        }
    }

    public void animateTicketBlobbToStartPosition() {
        TicketBlobbService service = TicketBlobbService.getRunning();
        if (service != null) {
            service.moveTo(TicketBlobbService.EState.START_POSITION);
        }
    }

    /** The ticket list is closing. */
    public void dismiss() {
        TicketBlobbService service = TicketBlobbService.getRunning();
        if (service != null) {
            service.dismiss();
        }
    }

    /** Adds the badge window, once the app may draw overlays. */
    public void addViews() {
        TicketBlobbService service = TicketBlobbService.getRunning();
        if (service != null) {
            service.addViews();
        }
    }

    public TicketBlobbService.EVisibilityRule getVisibilityRule() {
        return TicketBlobbService.getVisibilityRule(activity);
    }

    public void setVisibilityRule(TicketBlobbService.EVisibilityRule rule) {
        TicketBlobbService.setVisibilityRule(activity, rule);
    }

    /** A screen that shows a ticket itself hides the badge while it is shown. */
    public void onEnterNoTicketBlobbActivity() {
        TicketBlobbService service = TicketBlobbService.getRunning();
        if (service != null) {
            service.setNoBlobbActivity(true);
        }
    }

    public void onExitFromNoTicketBlobbActivity() {
        TicketBlobbService service = TicketBlobbService.getRunning();
        if (service != null) {
            service.setNoBlobbActivity(false);
        }
    }
}
