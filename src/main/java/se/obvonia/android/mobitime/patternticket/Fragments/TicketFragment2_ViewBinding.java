/*
 * Wires a TicketFragment2 to its layout: the constructor looks up each view by resource id inside
 * the given root view and stores it in the matching target field, and unbind later clears those
 * fields again. The quoted field names are only used in the error that Butter Knife's
 * required-view lookup raises when an id is missing or the view has the wrong type. The
 * constructor is meant for the UI thread, and subclasses that override unbind must call it.
 */
package se.obvonia.android.mobitime.patternticket.Fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import se.obvonia.android.mobitime.R;
import se.obvonia.customui.TicketView;

public class TicketFragment2_ViewBinding implements Unbinder {
  private TicketFragment2 target;

  @UiThread
  public TicketFragment2_ViewBinding(TicketFragment2 target, View source) {
    this.target = target;

    // findRequiredViewAsType also casts, so a view of another class under this id fails here
    // rather than at first use.
    target.ticketView = Utils.findRequiredViewAsType(source, R.id.ticketView1, "field 'ticketView'", TicketView.class);
    target.historyLogTextView = Utils.findRequiredViewAsType(source, R.id.textView9, "field 'historyLogTextView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'statusTextView'", TextView.class);
    target.tvPriceDesc = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'tvPriceDesc'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'tvEnd'", TextView.class);
    target.tvVia = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'tvVia'", TextView.class);
    target.tvValidTo = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'tvValidTo'", TextView.class);
    target.tvID = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'tvID'", TextView.class);
    target.tvRegionName = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'tvRegionName'", TextView.class);
    // cardView and btnActivate are looked up without a type, so any View subclass is accepted for
    // them.
    target.cardView = Utils.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.btnActivate = Utils.findRequiredView(source, R.id.btnActivate, "field 'btnActivate'");
    target.tvActivateHelpText = Utils.findRequiredViewAsType(source, R.id.tvActivateHelpText, "field 'tvActivateHelpText'", TextView.class);
    target.tvDetailsInfo = Utils.findRequiredViewAsType(source, R.id.tvDetailsInfo, "field 'tvDetailsInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketFragment2 target = this.target;
    // Because target is nulled right after this check, a second unbind call always reaches this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected while the fragment instance itself
    // lives on.
    target.ticketView = null;
    target.historyLogTextView = null;
    target.statusTextView = null;
    target.tvPriceDesc = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.tvVia = null;
    target.tvValidTo = null;
    target.tvID = null;
    target.tvRegionName = null;
    target.cardView = null;
    target.btnActivate = null;
    target.tvActivateHelpText = null;
    target.tvDetailsInfo = null;
  }
}
