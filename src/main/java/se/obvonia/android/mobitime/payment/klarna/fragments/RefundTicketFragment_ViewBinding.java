/*
 * Binds the refund dialog's views; ButterKnife.bind in the fragment's onCreateView creates it. It
 * finds the refund button, both text views and the cancel button, and stores the first three in
 * the fragment's fields. Taps go to onRefundTicket and onCancel through debouncing listeners.
 * unbind reverses all of this once; a second call throws.
 */
package se.obvonia.android.mobitime.payment.klarna.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import se.obvonia.android.mobitime.R;

public class RefundTicketFragment_ViewBinding implements Unbinder {
  private RefundTicketFragment target;

  private View btnRefundTicketView;
  private View btnCancelView;

  @UiThread
  public RefundTicketFragment_ViewBinding(final RefundTicketFragment target, View source) {
    this.target = target;

    // One lookup serves both the field and the click handler; castView then checks that the view
    // is a Button.
    View view = Utils.findRequiredView(source, R.id.btnRefundTicket, "field 'btnRefund' and method 'onRefundTicket'");
    target.btnRefund = Utils.castView(view, R.id.btnRefundTicket, "field 'btnRefund'", Button.class);
    btnRefundTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefundTicket(p0);
      }
    });
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.tvRefundMsg = Utils.findRequiredViewAsType(source, R.id.tvRefundMsg, "field 'tvRefundMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onCancel'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onCancel takes no view, so the tapped view is dropped.
        target.onCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundTicketFragment target = this.target;
    // A null target means the binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRefund = null;
    target.tvText = null;
    target.tvRefundMsg = null;

    btnRefundTicketView.setOnClickListener(null);
    btnRefundTicketView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
