/*
 * Binding helper used by ButterKnife.bind for PaymentMethodsFragment2. The constructor looks up
 * each annotated view by id in the inflated layout and stores it in the fragment's fields, and
 * unbind clears those fields again.
 */
package se.obvonia.android.mobitime.payment.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import se.obvonia.android.mobitime.R;

public class PaymentMethodsFragment2_ViewBinding implements Unbinder {
  private PaymentMethodsFragment2 target;

  @UiThread
  public PaymentMethodsFragment2_ViewBinding(PaymentMethodsFragment2 target, View source) {
    this.target = target;

    // findRequiredView fails with the quoted field name if an id is absent from the layout, and
    // the two LinearLayout fields are also type-checked.
    target.cardRootReg = Utils.findRequiredView(source, R.id.mainContentsRegRoot, "field \'cardRootReg\'");
    target.mainContentsLayoutReg = Utils.findRequiredViewAsType(source, R.id.mainContentsRPMRoot, "field \'mainContentsLayoutReg\'", LinearLayout.class);
    target.mainContentsLayoutNew = Utils.findRequiredViewAsType(source, R.id.mainContentsNewRoot, "field \'mainContentsLayoutNew\'", LinearLayout.class);
    target.ticketHeader = Utils.findRequiredView(source, R.id.ticketHeader, "field \'ticketHeader\'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentMethodsFragment2 target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardRootReg = null;
    target.mainContentsLayoutReg = null;
    target.mainContentsLayoutNew = null;
    target.ticketHeader = null;
  }
}
