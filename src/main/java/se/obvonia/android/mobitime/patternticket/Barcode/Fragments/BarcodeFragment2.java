/*
 * Shows a pattern ticket's barcode, ID text and latest verification log line. While the fragment
 * is resumed, it keeps a PatternTicketBarcodeThread drawing into the BarcodeView. Callers push
 * data through setPatternTicket and setTicketVerify; both post their view work to a Handler and
 * skip it when the fragment is no longer added. startOrUpdateBarcodeThread creates the thread
 * lazily and afterwards only hands it new tickets. onPause stops and drops the thread, so the next
 * onResume builds a fresh one.
 */
package se.obvonia.android.mobitime.patternticket.Barcode.Fragments;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.baseFragments.XFragment;
import se.obvonia.android.mobitime.main.MobiTimeApplication;
import se.obvonia.android.mobitime.patternticket.Barcode.Tasks.PatternTicketBarcodeThread;
import se.obvonia.android.mobitime.patternticket.Models.PTLogEvent;
import se.obvonia.android.mobitime.patternticket.Models.PatternTicket;
import se.obvonia.android.mobitime.patternticket.Models.TicketVerify;
import se.obvonia.customui.BarcodeView;
import se.obvonia.util.StringUtils;
import se.obvonia.util.XUtils;

public class BarcodeFragment2 extends XFragment {

    public static final String TAG = "Barcodefragment2.tag";

    private PatternTicket ticket;
    /**
     * Created with the fragment, so it posts to the looper of the thread that constructed it; the
     * posted runnables touch views and depend on that being the main thread.
     */
    private Handler handler = new Handler();
    /**
     * Null while stopped; non-null only from a successful start until the next onPause.
     */
    private PatternTicketBarcodeThread barcodeThread;

    @BindView(R.id.barcodeView1) protected BarcodeView barcodeView;
    @BindView(R.id.textView2) protected TextView tvID;
    @BindView(R.id.textView1) protected TextView tvLog;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.barcode_fragment_layout, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * The field is stored right away, so a later onResume finds the ticket even if the posted view
     * update is skipped because the fragment is not yet added. The barcode thread starts here only
     * when already resumed; otherwise onResume starts it.
     */
    public void setPatternTicket(final PatternTicket ticket) {

        this.ticket = ticket;

        handler.post(new Runnable() {

            @Override
            public void run() {

                if(isAdded()) {

                    barcodeView.setTicket(ticket);
                    // setLogEvent reads this.ticket for the region time zone, so the field must
                    // already be assigned, which the line before the post guarantees.
                    setLogEvent(ticket.lastVerifyLogEvent);
                    tvID.setText(ticket.getIDText());

                    //turn on barcode
                    if(isResumed()) startOrUpdateBarcodeThread(ticket);
                }

            }
        });

    }

    /**
     * A null verify is ignored entirely. A new ticket inside the verify replaces the stored one
     * and is passed to the barcode thread, but the BarcodeView and ID text are not updated with it
     * here.
     */
    public void setTicketVerify(final TicketVerify verify) {

        if(verify != null){

            handler.post(new Runnable() {

                @Override
                public void run() {

                    if(isAdded()) {

                        if(verify.newTicket != null){

                            ticket = verify.newTicket;

                            //turn on barcode
                            if(isResumed()) startOrUpdateBarcodeThread(ticket);
                        }

                        setLogEvent(verify.lastVerifyLogEvent);
                    }

                }
            });



        }

    }

    /**
     * Builds "<time> <event name>", a newline, then the event text, with the time formatted in the
     * stored ticket's region zone. It does nothing when the event or the stored ticket is null.
     */
    private void setLogEvent(PTLogEvent event) {
        if(isAdded() && event != null && ticket != null){
            String verifyText = StringUtils.dateToText(event.time, StringUtils.FORMAT_DATE_TIME_SECONDS, XUtils.getTimeZone(ticket.preview.region)) + " " + MobiTimeApplication.instance.resolveString(18, event.event) + "\n" + event.text;
            tvLog.setText(verifyText);
        }
    }

    /**
     * With an existing thread, only the ticket is handed over, and null tickets are ignored.
     * Otherwise a thread is created only when the ticket has both matrix barcode contents and
     * config, so a ticket lacking either gets no barcode thread. buildBarcode runs before start.
     */
    protected void startOrUpdateBarcodeThread(PatternTicket ticket){
        if(barcodeThread != null){
            if(ticket != null){
                barcodeThread.setTicket(ticket);
            }
        }else if(ticket != null && ticket.matrixBarcodeContents != null && ticket.matrixBarcodeConfig != null){
            this.barcodeThread = new PatternTicketBarcodeThread(this.barcodeView.getContext(), ticket, this.barcodeView);
            this.barcodeThread.buildBarcode();
            this.barcodeThread.start();
        }
    }

    /**
     * Clearing the field makes the next startOrUpdateBarcodeThread create a new thread instead of
     * updating a stopped one.
     */
    protected void stopBarcodeThread(){
        if(barcodeThread != null){
            barcodeThread.stop();
            barcodeThread = null;
        }
    }

    @Override
    public void onPause() {

        super.onPause();

        stopBarcodeThread();
    }

    @Override
    public void onResume() {
        super.onResume();

        startOrUpdateBarcodeThread(ticket);
    }

}
