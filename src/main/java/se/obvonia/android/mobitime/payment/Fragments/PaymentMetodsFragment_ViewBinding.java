/*
 * Assigns the fragment's two annotated ViewGroup fields the views with matching ids in the
 * inflated layout, and sets them to null again on unbind. The constructor fails if either view is
 * missing or of another type. unbind works once; a second call throws IllegalStateException
 * because the target is already cleared.
 */
package se.obvonia.android.mobitime.payment.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import se.obvonia.android.mobitime.R;

public class PaymentMetodsFragment_ViewBinding implements Unbinder {
  private PaymentMetodsFragment target;

  @UiThread
  public PaymentMetodsFragment_ViewBinding(PaymentMetodsFragment target, View source) {
    this.target = target;

    target.mainContentsLayoutNew = Utils.findRequiredViewAsType(source, R.id.mainContentsNewRoot, "field 'mainContentsLayoutNew'", ViewGroup.class);
    target.mainContentsLayoutReg = Utils.findRequiredViewAsType(source, R.id.mainContentsRegRoot, "field 'mainContentsLayoutReg'", ViewGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentMetodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContentsLayoutNew = null;
    target.mainContentsLayoutReg = null;
  }
}
