/*
 * Hosts the ticket list screen as a translucent overlay that switches between an active-ticket
 * fragment and an old-ticket fragment, and merges tickets shared from the server with tickets
 * stored on the device. Fragments call back through the implemented interfaces. Shared-ticket
 * loading runs on worker threads: it builds an encrypted protocol-buffer request, merges the
 * decrypted reply with the local database and hands the result to the active fragment on the main
 * thread. A Timer, recreated after each cancel, reschedules that load for the earliest time a
 * ticket locked on another device is released, and onPause cancels it. The floating ticket blobb
 * is driven through ticketBlobbServiceHelper: it moves to the list position while the screen
 * shows, and back to its start position when the screen pauses, closes or opens a dialog.
 */
package se.obvonia.android.mobitime.patternticket.Activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.MotionEvent;
import android.view.View;

import butterknife.ButterKnife;

import de.greenrobot.event.EventBus;

import java.security.KeyPair;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import se.obvonia.android.dialogfragments.SingleChoiseDialogFragment;
import se.obvonia.android.events.TicketBadgeClickEvent;
import se.obvonia.android.events.TicketCountChangedEvent;
import se.obvonia.android.helpers.Async;
import se.obvonia.android.helpers.DB.MobiTimeDBOpenHelper;
import se.obvonia.android.helpers.LogUtils;
import se.obvonia.android.helpers.TransactionCommitHelper;
import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.SplashActivity;
import se.obvonia.android.mobitime.TicketWizards.Activities.TicketWizardActivity;
import se.obvonia.android.mobitime.Useraccount.Models.Unit;
import se.obvonia.android.mobitime.baseActivities.ActivityX;
import se.obvonia.android.mobitime.changeregion.Models.Region;
import se.obvonia.android.mobitime.main.Activities.PlanTripActivity;
import se.obvonia.android.mobitime.main.MobiTimeApplication;
import se.obvonia.android.mobitime.patternticket.Fragments.ActiveTicketListFragment;
import se.obvonia.android.mobitime.patternticket.Fragments.OldTicketListFragment;
import se.obvonia.android.mobitime.patternticket.Fragments.TicketFragmentBase;
import se.obvonia.android.mobitime.patternticket.Models.PatternTicketPreview;
import se.obvonia.android.mobitime.patternticket.Models.SharedTicketPatternTicketPreview;
import se.obvonia.android.mobitime.patternticket.Models.protobuffers.LockTicketResponse;
import se.obvonia.android.mobitime.patternticket.Models.protobuffers.TicketListResponse;
import se.obvonia.android.mobitime.patternticket.TicketBlobbService.TicketBlobbService;
import se.obvonia.android.mobitime.tasks.FetchKeySpecsTask;
import se.obvonia.android.mobitime.tasks.FetchResourceTask;
import se.obvonia.android.mobitime.util.XAnimationUtils;
import se.obvonia.android.mobitime.util.datamodels.UserSession;
import se.obvonia.android.net.XConnector;
import se.obvonia.customui.listdata.TextCheckboxData;
import se.obvonia.customui.listrows.RowType;
import se.obvonia.util.ByteArrayInput;
import se.obvonia.util.ProtocolBufferInput;
import se.obvonia.util.ProtocolBufferOutput;
import se.obvonia.util.StringUtils;
import se.obvonia.util.XUtils;

/**
 * Acts as the callback target for the list fragments (page flips, buy, use, lock, blobb
 * visibility). It also serves the single-choice dialog that picks a blobb visibility rule, and
 * FetchResourceTask, which downloads and converts the help text shown in onSuccess.
 */
public class TicketListActivity2 extends ActivityX implements
        TicketFragmentBase.IOnPageChange,
        TicketFragmentBase.IOnAction,
        SingleChoiseDialogFragment.IOnResult,
        FetchResourceTask.IOnDownloaded,
        FetchResourceTask.IOnPreProcess{


    /**
     * Intent extra naming the page to open first; onCreate reads it with a default of 0, which is
     * PAGE_ACTIVE.
     */
    public static final String KEY_STARTPAGE = "key_startpage";
    /**
     * Action codes handled by onAction; any other value makes onAction do nothing.
     */
    public static final int ACTION_SHOW_TICKET = 0;
    public static final int ACTION_BUY_TICKET = 1;
    /**
     * Page indexes; setFragment treats PAGE_ACTIVE as the active list and every other index as the
     * old list.
     */
    private static final int PAGE_ACTIVE = 0;
    private static final int PAGE_OLD = 1;
    /**
     * Endpoint path used for both the shared-ticket list request and the lock request; the two are
     * told apart by the value written to protocol-buffer field 1.
     */
    static final String BASE_URL = "/cgi/mtc/ptic";

    static final int KEY_SHARED_TICKET_PREVIEWS = 1;
    /**
     * Last shared-ticket list handed to the fragment, assigned on the main thread in
     * onSharedTicketsLoadedOnMainThread.
     */
    List<SharedTicketPatternTicketPreview> sharedTicketPreviews;
    /**
     * Index of the page last set by setFragment; shared loads after a local read, and fragment
     * updates, happen only while it equals PAGE_ACTIVE.
     */
    private int currentPage;
    /**
     * Schedules the next shared-ticket refresh. A cancelled java.util.Timer rejects new tasks with
     * IllegalStateException, so every scheduling path assigns a new Timer before calling schedule.
     */
    private Timer timer;


    /**
     * Once the blobb service is bound, ends any loading animation and moves the blobb to the
     * position it takes over the list.
     */
    @Override
    public void onBlobbServiceConnected() {
        super.onBlobbServiceConnected();
        this.ticketBlobbServiceHelper.stopLoadingAnimation();
        this.ticketBlobbServiceHelper.animateTicketBlobbToTicketListPosition();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so that onPause always has a Timer to cancel, even when no load has run
        // yet.
        this.timer = new Timer();
        setContentView(R.layout.ticket_list_activity_layout);
        ButterKnife.bind(this);
        final View header = findViewById(R.id.header);

        // Tapping the header area closes the screen; returning true consumes every touch, so
        // nothing underneath the header receives it.
        header.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    handleOnDismiss();
                }
                return true;
            }
        });


        // Without the extra the active page opens; the first fragment is added without the flip
        // animation.
        int page = getIntent().getIntExtra(KEY_STARTPAGE, 0);
        setFragment(page, false);

        // The transparent window background lets the previous screen show around the list.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Window.setStatusBarColor and this fullscreen setup are applied only from API 21; older
        // devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.argb(0, 0, 0, 0));

            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(uiOptions);
        }
    }


    /**
     * Dismisses the blobb through its helper; onFinish and the buy action call it before leaving.
     */
    public void onDismiss() {
        ticketBlobbServiceHelper.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returns the blobb to the list position each time the screen comes back, for instance
        // after the help dialog or the ticket screen.
        this.ticketBlobbServiceHelper.animateTicketBlobbToTicketListPosition();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancelling stops a pending refresh from firing while paused, and purge drops the
        // cancelled task. This Timer cannot schedule again, so a later load creates a new one.
        this.timer.cancel();
        this.timer.purge();
        // Moves the blobb back to its start position, the reverse of what onResume does.
        this.ticketBlobbServiceHelper.animateTicketBlobbToStartPosition();
    }

    /**
     * Delivered by EventBus on the main thread. A badge tap while the blobb is DEFLATING closes
     * the screen; other states are ignored.
     */
    public void onEventMainThread(TicketBadgeClickEvent ev) {
        if (TicketBlobbService.EState.DEFLATING.equals(ev.state)) {
            onFinish();
        }
    }

    private void handleOnDismiss() {
        onFinish();
    }

    /**
     * Back closes the screen the same way a header tap does, with the slide-down exit transition.
     */
    @Override
    public void onBackPressed() {
        handleOnDismiss();
    }

    /**
     * The order matters: the blobb is dismissed first, then finish runs, and
     * overridePendingTransition must follow finish to replace the default exit animation.
     */
    private void onFinish() {
        onDismiss();
        finish();
        overridePendingTransition(R.anim.activity_stay, R.anim.activity_exit_bottom);
    }

    /**
     * Called when a fragment has read tickets from the database. On the active page it starts a
     * shared load with shouldLoadLocaly set, which later triggers a second pass with false.
     */
    @Override
    public void onPatternTicketLoadedLocaly() {
        if (currentPage == PAGE_ACTIVE) {
            loadSharedTickets(true);
        }
    }

    @Override
    public void onChangeBlobbVisibility() {
        // Drawing the blobb needs the overlay permission. Without it the user is asked using
        // request code 24, which onActivityResult checks.
        if (!MobiTimeApplication.canDrawOverlays(this)) {
            SplashActivity.askIfCanDrawOverlays(this, 24);
        } else {
            continueChangeBlobbVisibility();
        }
    }

    private void continueChangeBlobbVisibility() {
        // Skips the dialog when isActivityDestoyedOrFinishing reports true; this method also runs
        // on return from the permission screen.
        if (!isActivityDestoyedOrFinishing()) {
            TicketBlobbService.EVisibilityRule rule = this.ticketBlobbServiceHelper.getVisibilityRule();
            // Row order sets the positions that onResult receives: 0 is ALWAYS_VISIBLE, 1 is
            // VISIBLE_WHEN_ACTIVE_TICKET_PRESENT and 2 is NEVER_VISIBLE. The current rule's row is
            // shown checked.
            TextCheckboxData[] data = new TextCheckboxData[]
                    {new TextCheckboxData(RowType.ROW_CHECKBOX, TicketBlobbService.getRuleText(this, TicketBlobbService.EVisibilityRule.ALWAYS_VISIBLE), TicketBlobbService.EVisibilityRule.ALWAYS_VISIBLE.equals(rule))
                            , new TextCheckboxData(RowType.ROW_CHECKBOX, TicketBlobbService.getRuleText(this, TicketBlobbService.EVisibilityRule.VISIBLE_WHEN_ACTIVE_TICKET_PRESENT), TicketBlobbService.EVisibilityRule.VISIBLE_WHEN_ACTIVE_TICKET_PRESENT.equals(rule))
                            , new TextCheckboxData(RowType.ROW_CHECKBOX, TicketBlobbService.getRuleText(this, TicketBlobbService.EVisibilityRule.NEVER_VISIBLE), TicketBlobbService.EVisibilityRule.NEVER_VISIBLE.equals(rule))};

            SingleChoiseDialogFragment singleChoiseDialogFragment = new SingleChoiseDialogFragment(null, data);
            singleChoiseDialogFragment.show(getSupportFragmentManager(), "visiblity_change_dialog");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 24 comes from the overlay permission prompt, and the grant is read back
        // from canDrawOverlays rather than from resultCode. When granted, the blobb views are
        // added, the rule starts as NEVER_VISIBLE and the choice dialog reopens. When denied,
        // nothing changes.
        if (requestCode == 24) {
            if(MobiTimeApplication.canDrawOverlays(this)){
                ticketBlobbServiceHelper.addViews();
                ticketBlobbServiceHelper.setVisibilityRule(TicketBlobbService.EVisibilityRule.NEVER_VISIBLE);
                continueChangeBlobbVisibility();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResult(int requestCode, int resultCode, Intent data) {
        // Cancelled dialogs and empty results are ignored. A result without a position falls back
        // to 1, which selects VISIBLE_WHEN_ACTIVE_TICKET_PRESENT.
        if (resultCode == RESULT_OK && data != null) {
            TextCheckboxData result = (TextCheckboxData) data.getSerializableExtra("key_result");
            int pos = data.getIntExtra("key_result_position", 1);
            switch (pos) {
                case 0:
                    this.ticketBlobbServiceHelper.setVisibilityRule(TicketBlobbService.EVisibilityRule.ALWAYS_VISIBLE);
                    updateBlobbVisibilityText();
                    break;
                case 1:
                    this.ticketBlobbServiceHelper.setVisibilityRule(TicketBlobbService.EVisibilityRule.VISIBLE_WHEN_ACTIVE_TICKET_PRESENT);
                    updateBlobbVisibilityText();
                    break;
                // Hiding the blobb needs an extra confirmation. The rule changes only on the
                // positive button; the negative button keeps the old rule.
                case 2:
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage(R.string.tr_16_773);
                    builder.setPositiveButton(R.string.tr_0_0, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            ticketBlobbServiceHelper.setVisibilityRule(TicketBlobbService.EVisibilityRule.NEVER_VISIBLE);
                            updateBlobbVisibilityText();
                        }
                    });
                    builder.setNegativeButton(R.string.tr_0_5, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.show();
                    break;
            }
        }
    }

    /**
     * Sends the current rule text to both list fragments by tag. A tag with no fragment yields
     * null, which the instanceof check skips. These tags must match the ones set in setFragment.
     */
    private void updateBlobbVisibilityText() {
        String ruleText = TicketBlobbService.getRuleText(this, this.ticketBlobbServiceHelper.getVisibilityRule());
        String[] fragments = new String[]{"ActiveTicketListFragmentTag", "OldTicketListFragmentTag"};
        for (String tag : fragments) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
            if (fragment instanceof TicketFragmentBase) {
                ((TicketFragmentBase) fragment).onTicketBlobbVisiblityChanged(ruleText);
            }
        }
    }

    /**
     * Called by a fragment to flip pages; unlike the first page set in onCreate, this swap is
     * animated.
     */
    @Override
    public void onShowPage(int index) {
        setFragment(index, true);
    }


    /**
     * Replaces the container content with a new fragment for the page, passing the region id and
     * region as arguments. For example, index 1 builds an OldTicketListFragment tagged
     * OldTicketListFragmentTag and, when animated, flips left-in, while index 0 flips right-in.
     * currentPage is updated before the commit.
     */
    private void setFragment(int index, boolean animated) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        this.currentPage = index;
        boolean active = index == PAGE_ACTIVE;
        if (animated) {
            if (active) {
                XAnimationUtils.setCustomAnimations(transaction, R.animator.card_flip_right_in, R.animator.card_flip_right_out, R.animator.card_flip_left_in, R.animator.card_flip_left_out);
            } else {
                XAnimationUtils.setCustomAnimations(transaction, R.animator.card_flip_left_in, R.animator.card_flip_left_out, R.animator.card_flip_right_in, R.animator.card_flip_right_out);
            }
        }
        Bundle b = new Bundle();
        b.putInt("key_region_id", getRegionID());
        b.putSerializable("key_region", getRegion());
        String tag;
        Fragment fragment;
        if (active) {
            fragment = new ActiveTicketListFragment();
            tag = "ActiveTicketListFragmentTag";
        } else {
            fragment = new OldTicketListFragment();
            tag = "OldTicketListFragmentTag";
        }
        fragment.setArguments(b);
        transaction.replace(R.id.container, fragment, tag);
        TransactionCommitHelper.commit(getSupportFragmentManager(), transaction);
    }


    /**
     * Buying passes no ticket, and the screen's own region.
     */
    @Override
    public void onActionBuy() {
        onHandleAction(ACTION_BUY_TICKET, null, getRegion());
    }

    @Override
    public void onActionUse(PatternTicketPreview ptp, Region region) {
        onHandleAction(ACTION_SHOW_TICKET, ptp, region);
    }

    /**
     * Supplies no dialog and the page currently shown, so the ticket screen learns which list the
     * ticket came from.
     */
    private void onHandleAction(int acion, Object argument, Region region) {
        onAction(null, acion, argument, currentPage, region);
    }

    /**
     * Routes an action to the next screen. ACTION_SHOW_TICKET casts argument to
     * PatternTicketPreview and needs a non-null region. It opens TicketActivity2 with the ticket
     * session and page, and this screen stays open.
     */
    public void onAction(Dialog dialog, int action, Object argument, int page, Region region) {
        Intent intent;
        switch (action) {
            case ACTION_SHOW_TICKET:
                intent = new Intent(this, TicketActivity2.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                PatternTicketPreview ptp = (PatternTicketPreview) argument;
                intent.putExtra("key_region_id", region.regionId);
                intent.putExtra("key_region", region);
                intent.putExtra("key_session", ptp.session);
                intent.putExtra("key_current_page", page);

                startActivity(intent);
                return;
            // Buying dismisses the blobb and finishes this screen. Regions whose features pass
            // regionHasFeature for 2048 go to the ticket wizard; others go to the trip planner,
            // which is also recorded as the starting point. Both routes take regionId from the
            // parameter but the region object from getRegion(), and start the next screen as root
            // with FLAG_ACTIVITY_CLEAR_TOP.
            case ACTION_BUY_TICKET:
                onDismiss();

                Region currentRegion = getRegion();
                if (ActivityX.regionHasFeature(currentRegion.features, 2048)) {
                    intent = new Intent(this, TicketWizardActivity.class);
                    intent.putExtra("key_region_id", region.regionId);
                    intent.putExtra("key_region", getRegion());
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("key_is_root", true);
                    startActivityOverride(intent);
                    finish();
                } else {
                    intent = new Intent(this, PlanTripActivity.class);
                    SplashActivity.updateStartingPoint(SplashActivity.STARTING_POINT_PLANNER);
                    intent.putExtra("key_region_id", region.regionId);
                    intent.putExtra("key_region", getRegion());
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("key_is_root", true);
                    startActivityOverride(intent);
                    finish();
                }
                return;
        }
    }

    /**
     * Runs the load with shouldLoadLocaly false; the refresh timers call this form.
     */
    public void loadSharedTickets() {
        loadSharedTickets(false);
    }

    /**
     * Merges shared tickets with local tickets on a worker thread, then updates the active
     * fragment on the main thread. It does nothing unless a user session is logged in. The list
     * from SharedTicketPatternTicketPreview.getList is used when it has entries. Only an empty
     * list triggers a server fetch, whose tickets and device list are then saved.
     */
    public void loadSharedTickets(final boolean shouldLoadLocaly) {

        if (UserSession.hasSessionAndIsLoggedIn()) {
        this.startThreadWithRunnable(new Runnable() {
            @Override
            public void run() {
                try {
                    // A pending refresh is cancelled first, so the only timer left is the one this
                    // load may set at its end.
                    if (timer != null) {
                        timer.cancel();
                    }

                    MobiTimeDBOpenHelper mobiTimeDBOpenHelper = MobiTimeDBOpenHelper.getInstance();
                    // localTickets shrinks during the merge, so it ends up holding only tickets
                    // with no shared counterpart.
                    final List<PatternTicketPreview> localTickets = PatternTicketPreview.getPreviews(mobiTimeDBOpenHelper, null);
                    final List<SharedTicketPatternTicketPreview> sharedTickets = SharedTicketPatternTicketPreview.getList(TicketListActivity2.this, shouldLoadLocaly);
                    List<SharedTicketPatternTicketPreview> oldSharedTickets = new ArrayList<>();
                    // The loading animation runs only around a server fetch. A null response means
                    // the request failed, and the fragment is left as it was.
                    if (sharedTickets.size() == 0) {

                        ticketBlobbServiceHelper.startLoadingAnimation();

                        TicketListResponse response = fetchSharedTicketsFromServer();
                        if (response == null) {
                            ticketBlobbServiceHelper.stopLoadingAnimation();
                            return;
                        }
                        sharedTickets.addAll(getSharedTicketList(response.shared_tickets));
                        SharedTicketPatternTicketPreview.saveList(TicketListActivity2.this, sharedTickets);
                        SharedTicketPatternTicketPreview.saveDeviceList(TicketListActivity2.this, getUnitList(response.devices));
                    }
                    // Each shared ticket with status STATUS_LOCKED_HERE or STATUS_NOT_LOCKED is
                    // written to local storage. If a local ticket has the same session, a credited
                    // or expired ticket is set aside as old. A live ticket with any other status,
                    // such as STATUS_LOCKED_ELSEWHERE, has its local copy deleted from the
                    // database. Without a local match, only the credited-or-expired check applies.
                    for (SharedTicketPatternTicketPreview spt : sharedTickets) {
                        PatternTicketPreview sharedPtp = spt.preview;
                        if (spt.status == SharedTicketPatternTicketPreview.STATUS_LOCKED_HERE || spt.status == SharedTicketPatternTicketPreview.STATUS_NOT_LOCKED) {
                            TicketActivity2.syncAddOrUpdateTicket(sharedPtp);
                        }
                        PatternTicketPreview pt = findTicketPreview(sharedPtp.session, localTickets);
                        if (pt != null) {
                            if (sharedPtp.isCredited() || sharedPtp.isExpired()) {
                                oldSharedTickets.add(spt);
                                TicketActivity2.syncAddOrUpdateTicket(sharedPtp);
                            } else if (spt.status != SharedTicketPatternTicketPreview.STATUS_LOCKED_HERE && spt.status != SharedTicketPatternTicketPreview.STATUS_NOT_LOCKED) {
                                mobiTimeDBOpenHelper.Delete(pt);
                            }
                            // Removing the match keeps one ticket from appearing in both lists
                            // given to the fragment; the shared entry then holds the local preview
                            // object.
                            localTickets.remove(pt);
                            spt.preview = pt;
                        } else {
                            if (sharedPtp.isCredited() || sharedPtp.isExpired()) {
                                oldSharedTickets.add(spt);
                                TicketActivity2.syncAddOrUpdateTicket(sharedPtp);
                            }
                        }
                    }


                    // Old tickets are dropped from the shared list, and the remaining order is
                    // reversed before display.
                    sharedTickets.removeAll(oldSharedTickets);
                    Collections.reverse(sharedTickets);

                    //Start timer for update
                    long nextUpdate = findEaliestUpdateTime(sharedTickets);
                    // Once paused, no refresh is scheduled; the load on resume schedules it.
                    if (nextUpdate > 0 && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                SharedTicketPatternTicketPreview.invalidateTimestamp(TicketListActivity2.this);
                                loadSharedTickets();
                            }
                        }, nextUpdate);
                    }
                    ticketBlobbServiceHelper.stopLoadingAnimation();
                    // The fragment is updated on the main thread. When this pass ran with
                    // shouldLoadLocaly, a second load with false starts right after the first
                    // result is shown.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onSharedTicketsLoadedOnMainThread(localTickets, sharedTickets);
                            if (shouldLoadLocaly) {
                                loadSharedTickets(false);
                            }
                        }
                    });
                } catch (Exception ex) {
                    ticketBlobbServiceHelper.stopLoadingAnimation();
                    ex.printStackTrace();
                }
            }


            // Linear search by session; returns the first local ticket whose session equals the
            // given one, or null.
            private PatternTicketPreview findTicketPreview(String session, List<PatternTicketPreview> localTickets) {
                for (PatternTicketPreview ptp : localTickets) {
                    if (session.equals(ptp.session)) {
                        return ptp;
                    }
                }
                return null;
            }
        }, false);
        }


    }

    /**
     * Copies the array into a resizable ArrayList, since Arrays.asList alone gives a fixed-size
     * view; a null array throws NullPointerException.
     */
    private static List<SharedTicketPatternTicketPreview> getSharedTicketList(SharedTicketPatternTicketPreview[] shared_tickets) {
        List<SharedTicketPatternTicketPreview> ticketList = new ArrayList<>();
        ticketList.addAll(Arrays.asList(shared_tickets));
        return ticketList;
    }

    /**
     * Same copy, for the array of device units.
     */
    private static List<Unit> getUnitList(Unit[] units) {
        List<Unit> unitList = new ArrayList<>();
        unitList.addAll(Arrays.asList(units));
        return unitList;
    }

    /**
     * Returns the earliest lock_endtime among status 2 tickets, minus now, as a Timer delay in
     * milliseconds. For example, a lock_endtime of 1000060000 with now at 1000000000 gives 60000.
     * It returns 0 when no such ticket exists, and a negative value when that time has passed;
     * callers schedule only when the value is above 0.
     */
    private long findEaliestUpdateTime(List<SharedTicketPatternTicketPreview> sharedTickets) {
        long next = 0;
        for (SharedTicketPatternTicketPreview stp : sharedTickets) {
            // next == 0 marks that no candidate has been seen, so the first locked-elsewhere
            // ticket is taken whatever its time.
            if (stp.status == SharedTicketPatternTicketPreview.STATUS_LOCKED_ELSEWHERE && (next == 0 || stp.lock_endtime < next)) {
                next = stp.lock_endtime;
            }
        }
        // The subtraction is skipped for 0, so the no-ticket case does not become a large negative
        // delay.
        if (next > 0) {
            next -= XUtils.getTime();
        }
        return next;
    }

    /**
     * Requests the shared-ticket list for the logged-in user and unit, synchronously on the
     * calling thread. Field 1 carries 16, field 3 the optional uuid, field 4 this client's public
     * key, field 29 the user session and field 45 the unit. The request is encrypted with the
     * public key spec from FetchKeySpecsTask. The reply is decrypted with the private half of the
     * key pair whose public half was sent. Any exception is logged and yields null.
     */
    public static TicketListResponse fetchSharedTicketsFromServer() {
        LogUtils.d("TTA", "Start load of shared tickets");
        TicketListResponse response = null;
        try {
            KeyPair keyPair = FetchKeySpecsTask.getKeyPair();
            RSAPublicKeySpec pub = FetchKeySpecsTask.getPublicKeySpec();
            byte[] bytes;
            ProtocolBufferOutput out = new ProtocolBufferOutput();
            out.write(1, 16l);
            out.writeIfNotNull(3, XConnector.getExtraParam("uuid"));
            out.write(4, XUtils.getByteArrayOutput((RSAPublicKey) keyPair.getPublic()).toByteArray());
            UserSession.writeUserSession(29, out);
            Unit.WriteUnit(45, out);
            byte[] request = out.toByteArray();
            request = XUtils.publicEncryptNew(pub, request);

            bytes = XConnector.load(BASE_URL, request);
            bytes = XUtils.decryptNew(keyPair.getPrivate(), bytes);

            response = new TicketListResponse(new ProtocolBufferInput(bytes));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return response;
    }

    /**
     * Refreshes the stored shared-ticket list in the background for any ActivityX, without merging
     * with local tickets. The server list is saved as-is, devices are saved when present, and a
     * TicketCountChangedEvent is posted on EventBus. The animation starts only when showSpinner is
     * set and is stopped on success, on a null response and on failure. Exceptions are swallowed.
     */
    public static void silentLoadSharedTickets(final ActivityX activityX, final boolean showSpinner) {
        Async.startWithRunnable(new Runnable() {
            @Override
            public void run() {
                try {
                    if (showSpinner) {
                        activityX.ticketBlobbServiceHelper.startLoadingAnimation();
                    }
                    TicketListResponse response = fetchSharedTicketsFromServer();
                    if (response != null && response.shared_tickets != null) {
                        SharedTicketPatternTicketPreview.saveList(activityX, Arrays.asList(response.shared_tickets));
                        if (response.devices != null) {
                            SharedTicketPatternTicketPreview.saveDeviceList(activityX, getUnitList(response.devices));
                        }

                        EventBus.getDefault().post(new TicketCountChangedEvent());
                    }
                    activityX.ticketBlobbServiceHelper.stopLoadingAnimation();
                } catch (Exception e) {
                    activityX.ticketBlobbServiceHelper.stopLoadingAnimation();
                }


            }
        });
    }


    /**
     * Blocking variant that needs no activity. It reads the stored list through the application
     * context, appends the fetched tickets and saves the combined list together with the device
     * list. A failed fetch leaves the stored data untouched.
     */
    public static void updateSharedTickets() {
        Context context = MobiTimeApplication.instance.getApplicationContext();
        List<SharedTicketPatternTicketPreview> sharedTickets = SharedTicketPatternTicketPreview.getList(context);
        TicketListResponse response = fetchSharedTicketsFromServer();
        if (response == null) {
            return;
        }
        sharedTickets.addAll(getSharedTicketList(response.shared_tickets));
        SharedTicketPatternTicketPreview.saveList(context, sharedTickets);
        SharedTicketPatternTicketPreview.saveDeviceList(context, getUnitList(response.devices));
    }

    /**
     * Stores the shared list and passes both lists to the active-list fragment. On the old page,
     * or when no fragment is found under the active tag, only the field changes.
     */
    private void onSharedTicketsLoadedOnMainThread(List<PatternTicketPreview> local, List<SharedTicketPatternTicketPreview> shared) {
        LogUtils.d("TTA", "shared tickets loaded");
        this.sharedTicketPreviews = shared;
        if (currentPage == PAGE_ACTIVE) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("ActiveTicketListFragmentTag");
            if (fragment instanceof ActiveTicketListFragment) {
                ((ActiveTicketListFragment) fragment).updateTicketList(local, shared);
            }
        }
    }

    /**
     * Explains a lock request before acting on it. For a ticket locked elsewhere, the dialog names
     * the holding unit (or a fallback string when it is unknown) and the lock end time. Its
     * positive button opens the help text for the ticket's region.
     */
    @Override
    public void onActionLock(final SharedTicketPatternTicketPreview sharedTicketPatternTicketPreview) {
        if (sharedTicketPatternTicketPreview.status == SharedTicketPatternTicketPreview.STATUS_LOCKED_ELSEWHERE) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            String text = getString(R.string.tr_34_7);
            Unit unit = sharedTicketPatternTicketPreview.getUnitForTicket(this);
            String unitname;
            if (unit == null || unit.unitname == null) {
                unitname = getString(R.string.tr_34_14);
            } else {
                unitname = unit.unitname;
            }
            text = String.format(text, unitname
                    , StringUtils.dateToText(sharedTicketPatternTicketPreview.lock_endtime, StringUtils.FORMAT_DATE_TIME));
            builder.setMessage(text);
            builder.setPositiveButton(R.string.tr_34_8, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    showUAFAQ(sharedTicketPatternTicketPreview.preview.region);
                }
            });
            builder.setNegativeButton(R.string.tr_0_0, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        } else {
            // For other statuses, the confirmation names the holding unit and this device's unit.
            // When lock_endtime is above 0, the end time is added as the middle format argument.
            // Only the positive button calls lockTicket.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            String text;
            Unit unit = sharedTicketPatternTicketPreview.getUnitForTicket(this);
            String unitname;
            if (unit == null || unit.unitname == null) {
                unitname = getString(R.string.tr_34_14);
            } else {
                unitname = unit.unitname;
            }
            if (sharedTicketPatternTicketPreview.lock_endtime > 0) {
                text = getString(R.string.tr_34_5);
                text = String.format(text, unitname
                        , StringUtils.dateToText(sharedTicketPatternTicketPreview.lock_endtime, StringUtils.FORMAT_DATE_TIME)
                        , Unit.getInstance().unitname);

            } else {
                text = getString(R.string.tr_34_9);
                text = String.format(text, unitname
                        , Unit.getInstance().unitname);

            }
            builder.setMessage(text);
            builder.setPositiveButton(R.string.tr_34_6, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    lockTicket(sharedTicketPatternTicketPreview);
                }
            });
            builder.setNegativeButton(R.string.tr_0_5, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        }
    }

    /**
     * Asks the server, on a worker thread, to lock the ticket to this unit. The request matches
     * fetchSharedTicketsFromServer except for 17 in field 1 and the ticket session in field 2.
     */
    private void lockTicket(final SharedTicketPatternTicketPreview sharedTicketPatternTicketPreview) {
        Async.startWithRunnable(new Runnable() {
            @Override
            public void run() {
                try {
                    ticketBlobbServiceHelper.startLoadingAnimation();
                    KeyPair keyPair = FetchKeySpecsTask.getKeyPair();
                    RSAPublicKeySpec pub = FetchKeySpecsTask.getPublicKeySpec();
                    byte[] bytes;
                    ProtocolBufferOutput out = new ProtocolBufferOutput();
                    out.write(1, 17L);
                    out.write(2, sharedTicketPatternTicketPreview.preview.session);
                    out.writeIfNotNull(3, XConnector.getExtraParam("uuid"));
                    out.write(4, XUtils.getByteArrayOutput((RSAPublicKey) keyPair.getPublic()).toByteArray());
                    UserSession.writeUserSession(29, out);
                    Unit.WriteUnit(45, out);
                    byte[] request = out.toByteArray();
                    request = XUtils.publicEncryptNew(pub, request);

                    bytes = XConnector.load(BASE_URL, request);
                    bytes = XUtils.decryptNew(keyPair.getPrivate(), bytes);

                    final LockTicketResponse lockTicketResponse = new LockTicketResponse(new ProtocolBufferInput(bytes));
                    // The result is applied on the main thread, and only when the active-list
                    // fragment is found. The fragment and local storage receive the returned
                    // ticket, and a refresh is scheduled for its lock end. For example,
                    // lock_endtime 1000030000 with now at 1000000000 schedules it in 30000 ms; a
                    // zero or negative delay schedules nothing.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Fragment fragment = getSupportFragmentManager().findFragmentByTag("ActiveTicketListFragmentTag");
                            if (fragment instanceof ActiveTicketListFragment) {
                                ((ActiveTicketListFragment) fragment).updateSharedTicket(lockTicketResponse.shared_ticket);
                                TicketActivity2.syncAddOrUpdateTicket(lockTicketResponse.shared_ticket.preview);
                                long nextUpdate = lockTicketResponse.shared_ticket.lock_endtime - XUtils.getTime();
                                if (nextUpdate > 0) {
                                    if (timer != null) {
                                        timer.cancel();
                                    }
                                    timer = new Timer();
                                    timer.schedule(new TimerTask() {
                                        @Override
                                        public void run() {
                                            SharedTicketPatternTicketPreview.invalidateTimestamp(TicketListActivity2.this);
                                            loadSharedTickets();
                                        }
                                    }, nextUpdate);
                                }
                            }
                            // The animation stops whether or not the fragment was found.
                            ticketBlobbServiceHelper.stopLoadingAnimation();
                        }
                    });
                } catch (final Exception ex) {
                    ex.printStackTrace();
                    // A failure in the request, decryption or parsing stops the animation and
                    // shows the exception message in a dialog.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ticketBlobbServiceHelper.stopLoadingAnimation();
                            AlertDialog.Builder builder = new AlertDialog.Builder(TicketListActivity2.this);
                            builder.setMessage(ex.getMessage());
                            builder.setNeutralButton(R.string.tr_0_0, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                            builder.show();
                        }
                    });
                }
            }
        });
    }

    /**
     * Removes every stored shared ticket and its local traces. The list is read before clearList,
     * since clearing first would leave nothing to walk. Null entries and entries without a preview
     * are skipped.
     */
    public static void clearSharedTickets(Context context) {
        SharedTicketPatternTicketPreview.invalidateTimestamp(context);
        List<SharedTicketPatternTicketPreview> sharedTickets = SharedTicketPatternTicketPreview.getList(context, true);
        for (SharedTicketPatternTicketPreview stp : sharedTickets) {
            if (stp != null && stp.preview != null) {
                TicketActivity2.removeTicketOrderRelationIfExists(stp.preview.session);
                TicketActivity2.removeSharedTicketCopy(stp.preview);
            }
        }
        SharedTicketPatternTicketPreview.clearList(context);
    }

    /**
     * Downloads the region's uafaq.txt through FetchResourceTask, which reports back to process,
     * onSuccess or onError. The loading animation started here is stopped in both outcomes.
     */
    public void showUAFAQ(int regionId) {
        startLoadingAnimation();
        FetchResourceTask resourceTask = new FetchResourceTask(regionId, this, this);
        resourceTask.execute("uafaq.txt");
    }

    /**
     * Turns the downloaded bytes into the string that onSuccess casts and shows.
     */
    @Override
    public Object process(byte[] bytes) throws Exception {
        return ByteArrayInput.getString(bytes);
    }

    /**
     * Shows the help text. From API 17, where the builder offers setOnDismissListener, the blobb
     * moves to its start position while the dialog is open and back to the list position when it
     * closes. Older versions leave the blobb in place.
     */
    @Override
    public void onSuccess(Object data) {
        stopLoadingAnimation();
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setMessage((String) data);
        b.setNeutralButton(R.string.tr_0_0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        if (Build.VERSION.SDK_INT >= 17) {
            b.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ticketBlobbServiceHelper.animateTicketBlobbToTicketListPosition();
                }
            });
            this.ticketBlobbServiceHelper.animateTicketBlobbToStartPosition();
        }
        b.show();
    }

    /**
     * Builds the same dialog as onSuccess, with the exception message as its text.
     */
    @Override
    public void onError(Exception ex) {
        stopLoadingAnimation();
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setMessage(ex.getMessage());
        b.setNeutralButton(R.string.tr_0_0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        if (Build.VERSION.SDK_INT >= 17) {
            b.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ticketBlobbServiceHelper.animateTicketBlobbToTicketListPosition();
                }
            });
            this.ticketBlobbServiceHelper.animateTicketBlobbToStartPosition();
        }
        b.show();
    }
}
