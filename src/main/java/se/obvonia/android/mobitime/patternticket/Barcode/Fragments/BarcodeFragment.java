package se.obvonia.android.mobitime.patternticket.Barcode.Fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

import se.obvonia.android.helpers.DialogMessages;
import se.obvonia.android.mobitime.baseActivities.ActivityX;
import se.obvonia.android.mobitime.patternticket.Activities.TicketActivity2;
import se.obvonia.android.mobitime.patternticket.Models.PatternTicket;
import se.obvonia.android.mobitime.patternticket.Models.PatternTicketPreview;
import se.obvonia.android.mobitime.patternticket.Models.TicketVerify;
import se.obvonia.android.util.FileCache;
import se.obvonia.util.ByteArrayInput;

/**
 * The barcode of one ticket on a screen of its own (BarcodeActivity): a BarcodeFragment2 that loads
 * its ticket itself from the arguments key_session, key_region_id, key_region and key_preview (the
 * stored preview, may be null), from the file cache "pt" or else the server, and verifies it every
 * TicketActivity2.VERIFY_DELAY ms while it shows. Its host hears when the server reports the ticket
 * refunded (credited).
 */
public class BarcodeFragment extends BarcodeFragment2 {

    /**
     * Implemented by the host activity and picked up when the fragment attaches.
     */
    public interface IOnBarcodeListener {
        void onTicketRefunded();
    }

    /**
     * Created with the fragment on the main thread, so its posts run on the UI thread. Both the
     * loader and the verify timer post back through it.
     */
    private final Handler handler = new Handler();
    private IOnBarcodeListener listener;
    /**
     * volatile because the timer thread reads it and may replace it in verify, while the main
     * thread sets it after loading.
     */
    private volatile PatternTicket loadedTicket;
    /**
     * Stops onResume from starting a second load while the first is still running.
     */
    private boolean loading;
    /**
     * status 1 can come back on every verify, but the host hears it only once.
     */
    private boolean refunded;
    private Timer timer;

    @Override
    protected void onHandleFragmentAttatch(Context context) {
        super.onHandleFragmentAttatch(context);
        if (context instanceof IOnBarcodeListener) listener = (IOnBarcodeListener) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A loaded ticket only needs its timer restarted. Otherwise the ticket is loaded, unless a
        // load is already running.
        if (loadedTicket != null) startVerifyTimer();
        else if (!loading) loadTicket();
    }

    @Override
    public void onPause() {
        super.onPause();
        // No verification runs while the fragment is paused.
        stopVerifyTimer();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, a pending refund post finds a null listener and does nothing.
        listener = null;
    }

    private void loadTicket() {
        loading = true;
        Bundle args = getArguments();
        final String session = args.getString("key_session");
        // Without a stored preview, a minimal one with only the session and region is used to
        // fetch the ticket.
        PatternTicketPreview stored = (PatternTicketPreview) args.getSerializable("key_preview");
        if (stored == null) {
            stored = new PatternTicketPreview();
            stored.session = session;
            stored.region = getRegionID();
        }
        final PatternTicketPreview preview = stored;
        final Activity activity = getActivity();
        startThreadAndWithRunnable(new Runnable() {
            @Override
            public void run() {
                try {
                    final PatternTicket ticket = readTicket(preview);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            loading = false;
                            loadedTicket = ticket;
                            // The result is kept in loadedTicket even if the fragment is no longer
                            // added, so a later resume starts its timer instead of loading again.
                            if (isAdded()) {
                                setPatternTicket(ticket);
                                if (isResumed()) startVerifyTimer();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // Clearing loading lets the next resume try again.
                    loading = false;
                    ActivityX.showDialog(activity, DialogMessages.getErrorMessage(e));
                }
                // Runs after success and after failure alike.
                stopLoadingAnimation();
            }
        }, true);
    }

    /** The cached ticket with its stored flags, else the server's. */
    private static PatternTicket readTicket(PatternTicketPreview preview) throws Exception {
        PatternTicket ticket;
        try {
            // The cached entry holds packed unsigned flags followed by the ticket's bytes. A
            // missing or unreadable entry throws, which falls through to the server.
            ByteArrayInput in = new ByteArrayInput(new FileCache(TicketActivity2.TICKETS_STORE).get(preview.session));
            int flags = in.readUPacked();
            ticket = new PatternTicket(preview, in.readByteArray());
            ticket.preview.flags |= flags;
        } catch (Exception e) {
            ticket = TicketActivity2.loadTicketFromServer(preview, null);
        }
        // The stored preview's flags are merged in either way. For example, cached flags 0b01 and
        // preview flags 0b10 give 0b11.
        ticket.preview.flags |= preview.flags;
        return ticket;
    }

    private void startVerifyTimer() {
        // Stopping first makes sure no two timers verify at once.
        stopVerifyTimer();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    verify();
                } catch (Exception e) {
                    // Catching here keeps one failed verify from ending the Timer's thread, which
                    // would stop every later run.
                    e.printStackTrace();
                }
            }
        }, 0, TicketActivity2.VERIFY_DELAY);
    }

    private void stopVerifyTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void verify() throws Exception {
        // Reads the volatile field once, so one ticket is used for the whole check.
        PatternTicket ticket = loadedTicket;
        if (ticket == null) return;
        final TicketVerify verify = TicketActivity2.verifyTicket(ticket);
        // A replacement ticket from the server is the one that later verifies check.
        if (verify.newTicket != null) loadedTicket = verify.newTicket;
        setTicketVerify(verify);
        if (verify.status == 1) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (!refunded && listener != null) {
                        refunded = true;
                        listener.onTicketRefunded();
                    }
                }
            });
        }
    }
}
