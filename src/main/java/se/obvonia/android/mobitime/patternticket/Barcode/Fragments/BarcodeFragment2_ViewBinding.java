/*
 * Assigns BarcodeFragment2's three view fields from the inflated layout by ID;
 * Utils.findRequiredViewAsType fails when a view is missing or of the wrong type. unbind sets the
 * same fields back to null.
 */
package se.obvonia.android.mobitime.patternticket.Barcode.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import se.obvonia.android.mobitime.R;
import se.obvonia.customui.BarcodeView;

public class BarcodeFragment2_ViewBinding implements Unbinder {
  private BarcodeFragment2 target;

  @UiThread
  public BarcodeFragment2_ViewBinding(BarcodeFragment2 target, View source) {
    this.target = target;

    target.barcodeView = Utils.findRequiredViewAsType(source, R.id.barcodeView1, "field 'barcodeView'", BarcodeView.class);
    target.tvID = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'tvID'", TextView.class);
    target.tvLog = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'tvLog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BarcodeFragment2 target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barcodeView = null;
    target.tvID = null;
    target.tvLog = null;
  }
}
