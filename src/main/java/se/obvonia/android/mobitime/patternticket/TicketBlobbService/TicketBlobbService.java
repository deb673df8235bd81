/*
 * Runs the badge as an overlay window added to the WindowManager and keeps the running instance in
 * a static field. Screens can therefore call the package-level static methods (addViews,
 * setLoading, moveTo, setHidden) without using the binder. A touch moves the badge from
 * START_POSITION to INFLATING, or from LIST_POSITION to DEFLATING; the settled positions are set
 * from outside through moveTo, and touches during the two moving states do nothing. Visibility is
 * recomputed from the stored rule, the hidden flag and the count of valid tickets. That count is
 * taken again from the database on each TicketCountChangedEvent. The static download methods
 * refresh every live ticket from the server, apart from the badge.
 */
package se.obvonia.android.mobitime.patternticket.TicketBlobbService;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import de.greenrobot.event.EventBus;
import se.obvonia.android.events.TicketBadgeClickEvent;
import se.obvonia.android.events.TicketCountChangedEvent;
import se.obvonia.android.helpers.Async;
import se.obvonia.android.helpers.DB.MobiTimeDBOpenHelper;
import se.obvonia.android.helpers.LogUtils;
import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.baseActivities.ActivityX;
import se.obvonia.android.mobitime.main.MobiTimeApplication;
import se.obvonia.android.mobitime.patternticket.Activities.TicketActivity2;
import se.obvonia.android.mobitime.patternticket.Activities.TicketListActivity2;
import se.obvonia.android.mobitime.patternticket.Models.PatternTicketPreview;

/**
 * The floating ticket badge: a small overlay window showing the number of valid tickets. Touching
 * it opens the ticket list (the badge inflates to the list position) or, while the list is shown,
 * closes it (the badge deflates back to its start position). Screens bind it through ActivityX and
 * talk to it through their TicketBlobbServiceHelper. Whether it shows follows the stored
 * EVisibilityRule.
 */
public class TicketBlobbService extends Service {
    /**
     * INFLATING and DEFLATING are set by a touch and posted in TicketBadgeClickEvent. The other
     * two states are reached only through moveTo, which also repositions the window.
     */
    public enum EState {
        START_POSITION,
        INFLATING,
        LIST_POSITION,
        DEFLATING
    }

    /**
     * Stored by name in the ticket_blobb preferences. When nothing is stored, the rule is
     * VISIBLE_WHEN_ACTIVE_TICKET_PRESENT.
     */
    public enum EVisibilityRule {
        ALWAYS_VISIBLE,
        VISIBLE_WHEN_ACTIVE_TICKET_PRESENT,
        NEVER_VISIBLE
    }

    private static final String PREFS = "ticket_blobb";
    private static final String KEY_VISIBILITY_RULE = "key_visibility_rule";

    /** The badge service while it runs, else null. */
    private static TicketBlobbService running;

    /**
     * Returned by onBind, but it exposes no methods, so bound screens reach the service through
     * the static methods.
     */
    private final IBinder binder = new Binder();
    private WindowManager windowManager;
    private WindowManager.LayoutParams params;
    private FrameLayout badge;
    private TextView countView;
    private ProgressBar spinner;
    private EState state = EState.START_POSITION;
    /**
     * Set through setHidden; while true, the badge is hidden under every rule.
     */
    private boolean hidden;
    private int validTickets;

    @Override
    public void onCreate() {
        super.onCreate();
        // Published before addBadge, so the static helpers find this instance even when the
        // overlay permission is missing and the badge is added later through addViews.
        running = this;
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Lets onEventMainThread receive TicketCountChangedEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        addBadge();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (badge != null) {
            // Removed only when it was added, since addBadge returns early without the overlay
            // permission.
            windowManager.removeView(badge);
        }
        // Cleared so that later static calls do nothing.
        running = null;
        super.onDestroy();
    }

    //region Visibility rule
    public static EVisibilityRule getVisibilityRule(Context context) {
        String name = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_VISIBILITY_RULE, null);
        // valueOf throws for a stored name that matches no constant.
        return name == null ? EVisibilityRule.VISIBLE_WHEN_ACTIVE_TICKET_PRESENT : EVisibilityRule.valueOf(name);
    }

    public static void setVisibilityRule(Context context, EVisibilityRule rule) {
        // apply writes to disk asynchronously, but the in-memory value is updated at once, so the
        // updateVisibility below reads the new rule.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_VISIBILITY_RULE, rule.name()).apply();
        TicketBlobbService service = running;
        if (service != null) {
            service.updateVisibility();
        }
    }

    public static String getRuleText(Context context, EVisibilityRule rule) {
        switch (rule) {
            case ALWAYS_VISIBLE:
                return context.getString(R.string.ticket_badge_always_visible);
            case VISIBLE_WHEN_ACTIVE_TICKET_PRESENT:
                return context.getString(R.string.ticket_badge_visible_when_active_ticket);
            // NEVER_VISIBLE is handled by the default branch.
            default:
                return context.getString(R.string.ticket_badge_never_visible);
        }
    }
    //endregion

    //region Ticket download
    /** Downloads the stored tickets from the server on a worker thread. */
    public static void downloadTicketsFromServer() {
        Async.startWithRunnable(new Runnable() {
            @Override
            public void run() {
                downloadTicketsFromServerSync();
            }
        });
    }

    /**
     * Downloads every stored ticket that is neither expired nor credited again from the server,
     * which refreshes its cached copy and its stored preview. Blocks the calling thread until done
     * or interrupted.
     */
    public static void downloadTicketsFromServerSync() {
        // Each ticket loads on the current thread. An interrupt is checked between tickets, and an
        // InterruptedException from a load also ends the loop.
        for (PatternTicketPreview ptp : PatternTicketPreview.getPreviews(MobiTimeDBOpenHelper.getInstance(), null)) {
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
            // Only tickets that may still be used are fetched again.
            if (ptp.isExpired() || ptp.isCredited()) {
                continue;
            }
            try {
                TicketActivity2.loadTicketFromServer(ptp, null);
            } catch (InterruptedException ex) {
                return;
            } catch (Exception ex) {
                // A failure on one ticket is logged, and the loop goes on to the next ticket.
                LogUtils.print_stacktrace(ex);
            }
        }
    }
    //endregion

    //region Badge
    /** Adds the badge window once the app may draw over other apps. */
    static void addViews() {
        // Read once into a local, so an onDestroy that clears the field can't null it between the
        // check and the call.
        TicketBlobbService service = running;
        if (service != null) {
            service.addBadge();
        }
    }

    private void addBadge() {
        // Called from both onCreate and addViews; the badge != null check keeps a second call from
        // adding a second window.
        if (badge != null || !MobiTimeApplication.canDrawOverlays(this)) {
            return;
        }
        badge = new FrameLayout(this);
        badge.setBackgroundResource(R.drawable.ticket_badge);
        countView = new TextView(this);
        countView.setTextColor(0xFFFFFFFF);
        countView.setGravity(Gravity.CENTER);
        badge.addView(countView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        spinner = new ProgressBar(this);
        spinner.setIndeterminate(true);
        spinner.setVisibility(View.GONE);
        badge.addView(spinner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        badge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBadgeClick();
            }
        });
        // 56 dp is converted to pixels with the display density; for example, at density 2.0 the
        // badge is 112 px square.
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        // From API 26, app overlays must use TYPE_APPLICATION_OVERLAY; older versions use
        // TYPE_PHONE.
        int type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // FLAG_NOT_FOCUSABLE lets key input go to the window below; TRANSLUCENT lets the badge
        // background's transparency show.
        params = new WindowManager.LayoutParams(size, size, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // Position, visibility and count are set here because the badge may be added long after
        // onCreate.
        setPosition();
        windowManager.addView(badge, params);
        updateVisibility();
        // countTickets calls updateVisibility again, this time with the real count.
        countTickets();
    }

    /** At the list position the badge sits at the top, else at the bottom. */
    private void setPosition() {
        int margin = (int) (16 * getResources().getDisplayMetrics().density);
        // With END gravity, x is the distance from the end edge. y is measured from the top or
        // bottom edge, whichever the gravity picks.
        params.gravity = (state == EState.LIST_POSITION ? Gravity.TOP : Gravity.BOTTOM) | Gravity.END;
        params.x = margin;
        params.y = margin;
    }

    private void updateVisibility() {
        if (badge == null) {
            return;
        }
        EVisibilityRule rule = getVisibilityRule(this);
        // Example: VISIBLE_WHEN_ACTIVE_TICKET_PRESENT with 0 valid tickets gives GONE.
        // ALWAYS_VISIBLE shows the badge even at 0. hidden true hides it under any rule.
        boolean visible = !hidden && (rule == EVisibilityRule.ALWAYS_VISIBLE
                || (rule == EVisibilityRule.VISIBLE_WHEN_ACTIVE_TICKET_PRESENT && validTickets > 0));
        badge.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The count text is refreshed even while the badge is hidden, so it is current when the
        // badge shows again.
        countView.setText(String.valueOf(validTickets));
    }

    /** Counts the valid stored tickets, which the rule VISIBLE_WHEN_ACTIVE_TICKET_PRESENT needs. */
    private void countTickets() {
        validTickets = 0;
        // Queries the database on the calling thread, which is the main thread when called from
        // onEventMainThread.
        for (PatternTicketPreview ptp : PatternTicketPreview.getPreviews(MobiTimeDBOpenHelper.getInstance(), null)) {
            if (ptp.isValid()) {
                validTickets++;
            }
        }
        updateVisibility();
    }

    /**
     * EventBus calls methods named onEventMainThread on the main thread, so the views may be
     * touched here.
     */
    public void onEventMainThread(TicketCountChangedEvent ev) {
        countTickets();
    }

    /**
     * At the list position the touch deflates the badge, which closes the list; at the start
     * position it inflates the badge and opens the list of the current region.
     */
    private void onBadgeClick() {
        if (state == EState.LIST_POSITION) {
            state = EState.DEFLATING;
            EventBus.getDefault().post(new TicketBadgeClickEvent(state));
        } else if (state == EState.START_POSITION) {
            // Without a stored region there is no list to open, so the touch does nothing and the
            // state stays START_POSITION.
            int regionId = ActivityX.readSharedPrefsInt(this, ActivityX.PREFS_MAIN, ActivityX.KEY_REGION, -1);
            if (regionId == -1) {
                return;
            }
            // The state is set before the event is posted, so listeners read INFLATING. It settles
            // at LIST_POSITION only when moveTo is called.
            state = EState.INFLATING;
            EventBus.getDefault().post(new TicketBadgeClickEvent(state));
            Intent intent = new Intent(this, TicketListActivity2.class);
            // Starting an activity from a service, outside any task, needs FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(ActivityX.KEY_REGION_ID, regionId);
            startActivity(intent);
        }
    }

    /** The spinner on the badge; screens start and stop their loads on any thread. */
    static void setLoading(final boolean loading) {
        // Posted to the UI thread because the spinner is a view. running is read inside the
        // runnable, so a service destroyed in the meantime is skipped.
        Async.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TicketBlobbService service = running;
                if (service != null && service.spinner != null) {
                    service.spinner.setVisibility(loading ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    static void moveTo(EState target) {
        TicketBlobbService service = running;
        if (service != null) {
            // The state changes even when there is no badge window, so a badge added later by
            // addBadge takes the matching position.
            service.state = target;
            if (service.badge != null) {
                service.setPosition();
                // updateViewLayout applies the new gravity and offsets to the window that is
                // already added.
                service.windowManager.updateViewLayout(service.badge, service.params);
            }
        }
    }

    /** While a screen that shows a ticket itself is in front, the badge hides. */
    static void setHidden(boolean hidden) {
        TicketBlobbService service = running;
        if (service != null) {
            service.hidden = hidden;
            // Recomputes visibility at once; the rule and the ticket count stay as they are.
            service.updateVisibility();
        }
    }
    //endregion
}
