/*
 * Renders a pattern ticket card: zones, price, validity, region, ID, online status, verification
 * history and a barcode drawn into the TicketView. An activation button appears for tickets that
 * are not activated yet but are valid in the future. setPatternTicket and setTicketVerify store
 * data and post updateTicketView, which rebuilds the views only while the fragment is added and
 * then starts or updates the barcode thread if resumed. Between onResume and onPause a timer task
 * repaints the TicketView every REPAINT_DELAY ms and refreshes the status and the button's enabled
 * state. Activation and the help menu item go to the host context when it implements
 * ITicketFragmentListener.
 */
package se.obvonia.android.mobitime.patternticket.Fragments;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import se.obvonia.android.helpers.CompatHelper;
import se.obvonia.android.helpers.LogUtils;
import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.baseActivities.ActivityX;
import se.obvonia.android.mobitime.baseFragments.XFragment;
import se.obvonia.android.mobitime.changeregion.Models.Region;
import se.obvonia.android.mobitime.changeregion.Models.RegionTimeZone;
import se.obvonia.android.mobitime.main.MobiTimeApplication;
import se.obvonia.android.mobitime.patternticket.Barcode.Tasks.PatternTicketBarcodeThread;
import se.obvonia.android.mobitime.patternticket.Models.PTLogEvent;
import se.obvonia.android.mobitime.patternticket.Models.PatternTicket;
import se.obvonia.android.mobitime.patternticket.Models.TicketVerify;
import se.obvonia.android.mobitime.payment.Activities.PaymentActivity;
import se.obvonia.android.util.ui.XPaint;
import se.obvonia.customui.TicketView;
import se.obvonia.util.StringUtils;
import se.obvonia.util.XUtils;

public class TicketFragment2 extends XFragment {

    public static final String TAG = "TicketFragment2.tag";

    /**
     * Milliseconds, used as both the first delay and the period of the repaint task, which gives
     * about 25 ticks per second.
     */
    private static final int REPAINT_DELAY = 40;

    private PatternTicket ticket;
    /**
     * Created in onCreateView and cancelled in onDestroyView; a cancelled java.util.Timer cannot
     * schedule again, so each new view needs a fresh one.
     */
    private Timer timer;
    /**
     * The currently scheduled repeating task, or null after stopTimer.
     */
    private TimerTask repaintTask;
    private Handler handler = new Handler();
    private ITicketFragmentListener listener;
    /**
     * The most recent verification; it drives the online status, the ticket count and the history
     * log. It stays null until a posted setTicketVerify runnable runs while the fragment is added.
     */
    private TicketVerify lastVerify;
    private PatternTicketBarcodeThread barcodeThread;

    @BindView(R.id.ticketView1)
    protected TicketView ticketView;
    @BindView(R.id.textView2)
    protected TextView tvStart;
    @BindView(R.id.textView3)
    protected TextView tvEnd;
    @BindView(R.id.textView4)
    protected TextView tvVia;
    @BindView(R.id.textView6)
    protected TextView statusTextView;
    @BindView(R.id.textView9)
    protected TextView historyLogTextView;
    @BindView(R.id.textView7)
    protected TextView tvID;
    @BindView(R.id.textView1)
    protected TextView tvPriceDesc;
    @BindView(R.id.textView8)
    protected TextView tvRegionName;
    @BindView(R.id.tvActivateHelpText)
    protected TextView tvActivateHelpText;
    @BindView(R.id.btnActivate)
    protected View btnActivate;
    @BindView(R.id.tvDetailsInfo)
    protected TextView tvDetailsInfo;
    @BindView(R.id.cardView)
    protected View cardView;
    @BindView(R.id.textView5)
    protected TextView tvValidTo;

    /**
     * Implemented by the host context, which onHandleFragmentAttatch obtains by casting.
     */
    public interface ITicketFragmentListener {

        void onTicketActivated(PatternTicket ticket);

        void onShowTicketDetails();

    }

    @Override
    protected void onHandleFragmentAttatch(Context context) {
        super.onHandleFragmentAttatch(context);

        // A host that does not implement the interface leaves listener null, which turns
        // activation and the help item into no-ops.
        try {

            this.listener = (ITicketFragmentListener) context;

        } catch (ClassCastException e) {
            //Do nothing
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.ticket_fragment_layout, container, false);

        ButterKnife.bind(this, view);

        // Must exist before onResume calls startTimer, which schedules on it.
        timer = new Timer();

        setHasOptionsMenu(true);

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result = true;

        switch (item.getItemId()) {

            case R.id.menu_help:
                if (listener != null) {
                    listener.onShowTicketDetails();
                }
                break;

            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);

        // The help item only appears once the TicketView holds a ticket. updateTicketView requests
        // a menu invalidation after handing the ticket over, which is when this condition can
        // first be true.
        if (isAdded() && ticketView != null && ticketView.getTicket() != null) {

            inflater.inflate(R.menu.information, menu);

            MenuItem infoMenuItem = menu.findItem(R.id.menu_help);

            infoMenuItem.setTitle(R.string.tr_16_355);

            ActivityX.brandMenuItem(infoMenuItem, getColor(23, IXFragmentCallbacks.EColoring.NORMAL));
        }

    }

    @Override
    public void onResume() {

        super.onResume();

        startTimer();

        // The ticket may have arrived while paused. This restarts the thread that onPause stopped,
        // or does nothing for a null ticket or one without matrix barcode data.
        startOrUpdateBarcodeThread(ticket);
    }


    @Override
    public void onPause() {

        super.onPause();

        // stopTimer also stops the barcode thread.
        stopTimer();
    }

    /**
     * Null verifies are ignored. The verify and its new ticket, if any, are stored inside the
     * posted runnable, so they take effect only if the fragment is added when it runs; otherwise
     * the update is dropped.
     */
    public void setTicketVerify(final TicketVerify verify) {

        if (verify != null) {

            handler.post(new Runnable() {
                @Override
                public void run() {

                    if (isAdded()) {
                        lastVerify = verify;

                        if(verify.newTicket != null){
                            ticket = verify.newTicket;
                        }

                        // The TicketView receives the verify's server time, not the device time.
                        ticketView.setLastVerify(verify.serverTime);

                        updateTicketView();
                    }

                }
            });



        }
    }

    /**
     * Unlike setTicketVerify, the field is set on the caller's thread before the view update is
     * posted.
     */
    public void setPatternTicket(final PatternTicket ticket) {

        this.ticket = ticket;

        updateTicketView();
    }

    /**
     * Does nothing for a null ticket. The runnable reads this.ticket when it runs, not when it is
     * posted, so a ticket set in between is the one shown.
     */
    private void updateTicketView() {

        if (ticket != null) {

            handler.post(new Runnable() {

                @Override
                public void run() {

                    if (isAdded()) {
                        // Tickets that are not activated but valid in the future get the
                        // inactivated background and help texts. The activate button appears only
                        // when activate_before is positive, enabled or not by canBeActivated.
                        // Every other ticket hides the activation views and resets the background
                        // with color 0.
                        if (!ticket.preview.isActivated() && ticket.preview.isValidInFuture()) {

                            ticketView.setTicketBackgroundColor(ContextCompat.getColor(CompatHelper.getContext(TicketFragment2.this), R.color.ticketInactivatedBackground), true);

                            tvActivateHelpText.setVisibility(View.VISIBLE);
                            tvDetailsInfo.setVisibility(View.VISIBLE);

                            if (ticket.activate_before > 0) {

                                btnActivate.setVisibility(View.VISIBLE);

                                btnActivate.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        activateTicket();
                                    }
                                });

                                onTicketActivatable();

                                if (!ticket.canBeActivated()) {
                                    onTicketNoLongerActivatable();
                                } else {
                                    onTicketActivatable();
                                }
                            }

                        } else {

                            ticketView.setTicketBackgroundColor(0, false);
                            ticketView.setVisibility(View.VISIBLE);
                            tvActivateHelpText.setVisibility(View.GONE);
                            btnActivate.setVisibility(View.GONE);
                            tvDetailsInfo.setVisibility(View.GONE);
                        }

                        String price = ticket.preview.price.typename + "  " + ticket.preview.price.price;

                        tvPriceDesc.setText(price);

                        // Index 0 is read directly, so the array must hold at least one entry. The
                        // first entry is the start, the last is the end when there are two or
                        // more, and the ones in between form the via line. Example: [A, B, C, D]
                        // shows start A, end D and the via prefix followed by "B, C".
                        String[] zoneLines = ticket.zoneLines;

                        {
                            tvStart.setText(zoneLines[0]);

                            if (zoneLines.length > 1) {
                                tvEnd.setVisibility(View.VISIBLE);
                                tvEnd.setText(zoneLines[zoneLines.length - 1]);

                            } else {
                                tvEnd.setVisibility(View.GONE);
                            }

                            if (zoneLines.length > 2) {

                                tvVia.setVisibility(View.VISIBLE);

                                StringBuilder viaText = new StringBuilder();

                                viaText.append(getString(R.string.tr_16_348));
                                viaText.append(' ');

                                for (int i = 1; i < zoneLines.length - 1; i++) {

                                    // Puts a separator before every via entry except the first.
                                    if (i > 1) {
                                        viaText.append(", ");
                                    }

                                    viaText.append(zoneLines[i]);
                                }

                                tvVia.setText(viaText.toString());

                            } else {
                                tvVia.setVisibility(View.GONE);
                            }
                        }

                        String validText;

                        // Activated tickets show their valid-to time in the region zone; others
                        // show the preview's pre-activation validity text.
                        if(ticket.preview.isActivated()){
                            validText = getValidToText();
                        }else{
                            validText = ticket.preview.getBeforeActivationValidTextWithValidPrefix(tvValidTo.getContext());
                        }

                        tvValidTo.setText(validText);

                        setStatus();

                        tvID.setText(ticket.getIDText());

                        String regionName = ticket.regionName;

                        // The ticket's own region name takes precedence and the current region's
                        // name is the fallback. If both are null, the text view is set to null.
                        Region region = getRegion();

                        if (regionName == null && region != null) {
                            regionName = region.name;
                        }

                        tvRegionName.setText(regionName);

                        calculateScreenSize(ticket);

                        ticketView.setTicket(ticket, region);

                        cardView.setVisibility(View.VISIBLE);

                        setLog();

                        requestInvalidateOptionMenu();
                    }

                    // Starting or updating the barcode thread depends only on being resumed, not
                    // on the view refresh above.
                    if (isResumed()) {
                        startOrUpdateBarcodeThread(ticket);
                    }
                }
            });

        }

    }

    /**
     * Same logic as in BarcodeFragment2, but drawing into the TicketView. An existing thread only
     * receives a non-null ticket, and a new thread is made only when the ticket has both matrix
     * barcode contents and config.
     */
    protected void startOrUpdateBarcodeThread(PatternTicket ticket){
        if(barcodeThread != null){
            if(ticket != null){
                barcodeThread.setTicket(ticket);
            }
        }else if(ticket != null && ticket.matrixBarcodeContents != null && ticket.matrixBarcodeConfig != null){
            this.barcodeThread = new PatternTicketBarcodeThread(this.ticketView.getContext(), ticket, this.ticketView);
            this.barcodeThread.buildBarcode();
            this.barcodeThread.start();
        }
    }

    protected void stopBarcodeThread(){
        if(barcodeThread != null){
            barcodeThread.stop();
            barcodeThread = null;
        }
    }

    /**
     * The help text starts with the activate-before time, formatted in the region zone. When
     * real_last_activation is positive, PaymentActivity's text for that time is appended after a
     * space. The button is then enabled.
     */
    private void onTicketActivatable() {

        if (isAdded()) {

            StringBuilder infoText = new StringBuilder();

            String activateBeforeText = String.format(getString(R.string.tr_16_739), StringUtils.dateToText(ticket.activate_before, StringUtils.FORMAT_DATE_TIME_SECONDS, RegionTimeZone.getTimeZoneForRegion(getRegion())));

            infoText.append(activateBeforeText);

            if (ticket.real_last_activation > 0) {

                infoText.append(' ');

                infoText.append(PaymentActivity.getTicketMustBeActivatedBeforeText(tvActivateHelpText.getContext(), ticket.real_last_activation, RegionTimeZone.getTimeZoneForRegion(getRegion())));

            }

            tvActivateHelpText.setText(infoText.toString());
            btnActivate.setEnabled(true);
        }
    }

    private String getValidToText() {

        return String.format(getString(R.string.tr_16_748), ticket.preview.getValidTextRegionTimeZone(getRegion()));
    }

    /**
     * Replaces the help text and disables the button. The timer calls this only while the button
     * is still enabled, so the text is not rewritten on every tick.
     */
    private void onTicketNoLongerActivatable() {

        if (isAdded()) {
            tvActivateHelpText.setText(getString(R.string.tr_16_725));
            btnActivate.setEnabled(false);
        }

    }

    private void activateTicket() {

        if (listener != null) {
            listener.onTicketActivated(ticket);
        }
    }


    /**
     * Without any verify the ticket counts as offline; otherwise the verify decides, using the
     * current time from XUtils.getTime.
     */
    private boolean isOnline() {

        if (lastVerify != null) {

            return lastVerify.isOnline(XUtils.getTime());

        } else {
            return false;
        }
    }

    /**
     * When online, shows the last verify's ticket count, or an empty string when that count is -1;
     * when offline, shows a fixed string. The text is set only when it changes, since the timer
     * calls this every REPAINT_DELAY ms.
     */
    private void setStatus() {

        if (isAdded()) {

            String currstatus = statusTextView.getText().toString();

            String nextstatus = "";

            if (isOnline()) {

                // isOnline returns true only with a non-null lastVerify, so this dereference
                // cannot hit null.
                if (lastVerify.numberOfTickets != -1) {

                    nextstatus = String.valueOf(lastVerify.numberOfTickets);
                }

            } else {

                nextstatus = getString(R.string.tr_16_347);

            }

            if (!currstatus.equals(nextstatus)) {

                statusTextView.setText(nextstatus);
            }

        }

    }

    /**
     * Rebuilds the whole history from lastVerify.events in array order. Each entry starts and ends
     * with a newline, which leaves a blank line between entries. With no verify or a null event
     * array, the view is left unchanged and keeps the previous history.
     */
    private void setLog() {

        if (isAdded()) {

            LogUtils.d("Trying to set log");

            if (lastVerify != null) {
                LogUtils.d("Setting log");

                PTLogEvent[] log = lastVerify.events;

                if (log != null) {

                    TimeZone tz = XUtils.getTimeZone(getRegionID(), RegionTimeZone.getTimeZoneForRegion(getRegion()));

                    StringBuilder logBuilder = new StringBuilder();

                    for (int i = 0; i < log.length; i++) {
                        PTLogEvent e = log[i];
                        logBuilder.append("\n" + StringUtils.dateToText(e.time, StringUtils.FORMAT_DATE_TIME_SECONDS, tz) + " " +
                                MobiTimeApplication.instance.resolveString(18, e.event) + "\n" + e.text + "\n");
                    }

                    historyLogTextView.setText(logBuilder.toString());
                }

            }
        }
    }

    /**
     * Cancels any previous task first, so repeated onResume calls never leave two tasks on the
     * timer.
     */
    private void startTimer() {

        if (repaintTask != null) {
            repaintTask.cancel();
        }

        repaintTask = new TimerTask() {

            @Override
            public void run() {

                // Runs on the Timer thread. postInvalidate is the invalidate call allowed off the
                // UI thread, and status and button changes are posted to the handler. The ticket
                // comes from the TicketView, so it is the one last passed to setTicket.
                if (isAdded()) {
                    ticketView.postInvalidate();

                    final PatternTicket ticket = ticketView.getTicket();

                    if (ticket != null) {

                        handler.post(new Runnable() {

                            @Override
                            public void run() {

                                if (isAdded()) {

                                    setStatus();

                                    // The button flips only when canBeActivated disagrees with its
                                    // current enabled state, so each transition runs its handler
                                    // once rather than every tick.
                                    if (!ticket.canBeActivated()) {
                                        if (btnActivate.isEnabled()) {
                                            onTicketNoLongerActivatable();
                                        }
                                    } else {
                                        if (!btnActivate.isEnabled()) {
                                            onTicketActivatable();
                                        }
                                    }
                                }

                            }

                        });

                    }
                }
            }

        };

        timer.schedule(repaintTask, REPAINT_DELAY, REPAINT_DELAY);
    }

    private void stopTimer() {
        if (repaintTask != null) {
            repaintTask.cancel();
            repaintTask = null;
        }

        stopBarcodeThread();
    }

    /**
     * Cancelling the Timer ends its background thread; onCreateView makes a new Timer for the next
     * view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        timer.cancel();
    }

    @Override
    public void onDetach() {
        // Drops the host reference so clicks after detach do nothing.
        super.onDetach();
        listener = null;
    }

    /**
     * Sizes the TicketView as a square with side t. t starts as the smaller of display width and
     * height, each minus the parent padding. When southKeepLines is positive, t is capped so that
     * many lines of height m plus half a line fit below the view's top, but never below half the
     * starting size. Example: viewwidth 1040, viewheight 1840, top 1000, m 40, 3 lines gives cap
     * 1840-1000-140=700, so t becomes 700 (above 520).
     */
    private void calculateScreenSize(final PatternTicket ticket) {

        int size[] = getDisplaySize();

        int viewheight = size[1] - ticketView.getParrentPaddingHeight();//elementet görs vanligtvis lite mindre än skärmen
        int viewwidth = size[0] - ticketView.getParrentPaddingWidth();//elementet görs vanligtvis lite mindre än skärmen

        int t = Math.min(viewwidth, viewheight);
        int halfScreenSize = t / 2;

        int southKeepLines = ticket.southKeepLines;
        if (southKeepLines > 0) {
            int m = XPaint.p.getTextHeight();

            int top = ticketView.getTop();

            t = Math.min(t, viewheight - top - (m * southKeepLines + m / 2));//minst så här stort plus lite mellanrum

            if (t < halfScreenSize) {
                t = halfScreenSize;
            }
        }

        ticketView.setLayoutParams(new RelativeLayout.LayoutParams(t, t));
    }

    /**
     * Returns the full display size in pixels as {width, height} from the application's
     * WindowManager. It uses getSize from HONEYCOMB_MR2 on and the older getWidth and getHeight
     * below that. It is static and does not need an attached fragment.
     */
    public static int[] getDisplaySize() {

        WindowManager disp = (WindowManager) MobiTimeApplication.instance.getSystemService(Context.WINDOW_SERVICE);
        Display display = disp.getDefaultDisplay();

        int[] widthheight = new int[2];

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Point p = new Point();
            display.getSize(p);
            widthheight[0] = p.x;
            widthheight[1] = p.y;
        } else {
            widthheight[0] = display.getWidth();
            widthheight[1] = display.getHeight();
        }
        return widthheight;
    }

}
