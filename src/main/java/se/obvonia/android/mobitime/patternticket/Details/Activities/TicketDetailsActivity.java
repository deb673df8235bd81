/*
 * Shows a ticket's details from intent extras and decides once, on creation, whether to offer a
 * refund. The refund runs in a RefundTicketFragment dialog that reports back through
 * IRefundTicketListener. A success returns the updated preview to the caller; failures and
 * messages appear in dialogs.
 */
package se.obvonia.android.mobitime.patternticket.Details.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.baseActivities.ActivityX;
import se.obvonia.android.mobitime.patternticket.Models.PatternTicketPreview;
import se.obvonia.android.mobitime.payment.klarna.fragments.RefundTicketFragment;
import se.obvonia.util.XUtils;

/**
 * A ticket's details: its id, the region that sold it and that region's org nr. While the ticket
 * can be refunded (not activated, not credited, before key_refund_time) its refund button opens
 * RefundTicketFragment; a refund ends the screen with RESULT_OK.
 */
public class TicketDetailsActivity extends ActivityX implements RefundTicketFragment.IRefundTicketListener {

    private PatternTicketPreview preview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ticket_details_layout);
        setToolbarTitle(getString(R.string.tr_16_355));

        Intent intent = getIntent();
        // The preview may be missing. It is then null and the refund button is hidden.
        preview = (PatternTicketPreview) intent.getSerializableExtra("key_ticket_preview");
        ((TextView) findViewById(R.id.tvTicketId)).setText(intent.getStringExtra("key_ticket_id"));
        ((TextView) findViewById(R.id.tvRegionName)).setText(intent.getStringExtra("key_ticket_region_name"));
        ((TextView) findViewById(R.id.tvRegionOrgNr)).setText(intent.getStringExtra("key_ticket_region_org_nr"));

        // A missing key_refund_time reads as 0.
        long refundTime = intent.getLongExtra("key_refund_time", 0);
        boolean refundable = preview != null && !preview.isActivated() && !preview.isCredited() && XUtils.getTime() < refundTime;
        View btnRefund = findViewById(R.id.btnRefund);
        btnRefund.setVisibility(refundable ? View.VISIBLE : View.GONE);
        btnRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRefund();
            }
        });
    }

    private void showRefund() {
        RefundTicketFragment fragment = new RefundTicketFragment();
        Bundle args = new Bundle();
        args.putSerializable(RefundTicketFragment.KEY_TICKET_PREVIEW, preview);
        fragment.setArguments(args);
        // The dialog gets the same preview this screen received.
        fragment.show(getSupportFragmentManager(), RefundTicketFragment.TAG);
    }

    @Override
    public void onTicketRefunded(PatternTicketPreview ticketPreview) {
        // The caller gets the refunded preview back under the same extra key it sent.
        setResult(RESULT_OK, new Intent().putExtra("key_ticket_preview", ticketPreview));
        finish();
    }

    @Override
    public void onRefundCannotBeDone(String error) {
        showDialog(this, error);
    }

    @Override
    public void onShowRefundMessage(String msg) {
        showDialog(this, msg);
    }
}
