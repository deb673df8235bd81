/*
 * Dialog that refunds a ticket in two loader steps, using a ticket preview and booking order from
 * its arguments. On first creation it disables the refund button and runs the text loader; on
 * success the text appears and the button is enabled. If that load fails, the host is told the
 * refund cannot be done and the dialog closes. Tapping refund runs the refund loader, and the host
 * activity gets either the refunded ticket or an error message through IRefundTicketListener. If
 * the host does not implement that interface, these callbacks are skipped.
 */
package se.obvonia.android.mobitime.payment.klarna.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import se.obvonia.android.dialogfragments.XDialogFragment;
import se.obvonia.android.helpers.CompatHelper;
import se.obvonia.android.helpers.DialogMessages;
import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.patternticket.Models.PatternTicketPreview;
import se.obvonia.android.mobitime.payment.Tasks.LoaderRefundTextTask;
import se.obvonia.android.mobitime.payment.Tasks.RefundTicketLoaderTask;

public class RefundTicketFragment extends XDialogFragment implements LoaderManager.LoaderCallbacks<Object> {

    /**
     * Both argument keys are read in onCreateLoader, so arguments must be set before any loader is
     * created, or getArguments() returns null and the read fails.
     */
    public static final String KEY_TICKET_PREVIEW = "key_ticket_preview";
    public static final String KEY_BOOKING_ORDER = "key_booking_order";
    /**
     * Loader ids; onLoadFinished also uses them to tell which result arrived.
     */
    private static final int LOADER_REFUND_TICKET_TEXT = 1;
    private static final int LOADER_REFUND_TICKET = 2;
    public static final String TAG = "RefundTicketFragment.Tag";


    @BindView(R.id.btnRefundTicket)
    protected Button btnRefund;
    @BindView(R.id.tvText)
    protected TextView tvText;
    @BindView(R.id.tvRefundMsg)
    protected TextView tvRefundMsg;

    protected View root;
    /**
     * Stays null when the host context does not implement the interface, so every use checks for
     * null.
     */
    private IRefundTicketListener listener;

    public interface IRefundTicketListener {
        void onTicketRefunded(PatternTicketPreview ticketPreview);

        void onRefundCannotBeDone(String error);

        void onShowRefundMessage(String msg);
    }


    @Override
    protected void onHandleFragmentAttatch(Context context) {
        super.onHandleFragmentAttatch(context);
        try {
            // A context of another type throws ClassCastException here; it is printed and the
            // listener stays null.
            this.listener = (IRefundTicketListener) context;
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.refund_ticket_layout, container, false);
        ButterKnife.bind(this, view);
        root = view;

        // Stays disabled until the refund text has loaded.
        btnRefund.setEnabled(false);

        // Runs only on a fresh creation. restartLoader replaces any old loader with this id, and
        // forceLoad starts it at once.
        if (savedInstanceState == null) {
            startLoadingAnimation();

            getLoaderManager().restartLoader(LOADER_REFUND_TICKET_TEXT, null, this).forceLoad();
        }

        return view;
    }

    @OnClick(R.id.btnRefundTicket)
    protected void onRefundTicket(View view) {
        startLoadingAnimation();
        btnRefund.setEnabled(false);

        // restartLoader makes each tap a fresh request instead of handing back an earlier result.
        getLoaderManager().restartLoader(LOADER_REFUND_TICKET, null, this).forceLoad();
    }

    @OnClick(R.id.btnCancel)
    protected void onCancel() {
        dismiss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initLoader reuses existing loaders of these ids and reconnects this fragment to them, so
        // results that finish after a recreation still reach onLoadFinished.
        getLoaderManager().initLoader(LOADER_REFUND_TICKET_TEXT, null, this);
        getLoaderManager().initLoader(LOADER_REFUND_TICKET, null, this);
    }

    @Override
    public Loader<Object> onCreateLoader(int id, Bundle args) {
        // Both loaders get the same inputs; only the text loader uses the booking order.
        PatternTicketPreview ticketPreview = (PatternTicketPreview) getArguments().getSerializable(KEY_TICKET_PREVIEW);
        String bookingOrder = getArguments().getString(KEY_BOOKING_ORDER);

        // Any id other than 2 yields the text loader.
        return id == LOADER_REFUND_TICKET ?
                new RefundTicketLoaderTask(CompatHelper.getContext(this), ticketPreview) :
                new LoaderRefundTextTask(CompatHelper.getContext(this), ticketPreview, bookingOrder);
    }

    @Override
    public void onLoadFinished(Loader<Object> loader, Object data) {
        // A failed load returns an Exception as its result instead of throwing. Success data is a
        // PatternTicketPreview for the refund loader and a String for the text loader.
        boolean isError = (data instanceof Exception);

        // Stopped for both loaders and both outcomes.
        stopLoadingAnimation();

        if (loader.getId() == LOADER_REFUND_TICKET) {
            if (!isError) {
                PatternTicketPreview ticketPreview = (PatternTicketPreview) data;
                onTicketRefunded(ticketPreview);
            } else
                onTicketRefundedError(DialogMessages.getErrorMessage((Throwable) data));
        } else {
            if (!isError) {

                btnRefund.setEnabled(true);
                tvText.setText((String) data);
                // The root is made visible only once the text has arrived.
                root.setVisibility(View.VISIBLE);
            } else {
                if (listener != null)
                    listener.onRefundCannotBeDone(DialogMessages.getErrorMessage((Throwable) data));

                // Allows state loss because a result can arrive after the state is saved, where a
                // plain dismiss would throw.
                dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Object> loader) {

    }

    /**
     * On success the dialog stays open and the refund button stays disabled; it was disabled when
     * the refund was tapped. Dismissing is left to the host.
     */
    protected void onTicketRefunded(PatternTicketPreview ticketPreview) {
        if (listener != null)
            listener.onTicketRefunded(ticketPreview);
    }

    protected void onTicketRefundedError(String error) {
        // Re-enabled so the user can try the refund again; the dialog stays open.
        btnRefund.setEnabled(true);

        if (listener != null)
            listener.onShowRefundMessage(error);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Stops the animation when the dialog closes during a load, so it does not outlive the
        // dialog.
        stopLoadingAnimation();
    }
}
