/*
 * Binds the Klarna payment activity's views once the base binding has bound its own. It looks up
 * the purchase button, stage text and scroll view and stores them in the activity's fields. It
 * also sends taps on the two terms buttons to the activity's handlers. A binding is used once:
 * unbind clears the fields and listeners, and a second call throws.
 */
package se.obvonia.android.mobitime.payment.klarna.Activities;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.baseActivities.ActivityX_ViewBinding;

public class KlarnaPaymentActivity_ViewBinding extends ActivityX_ViewBinding {
  private KlarnaPaymentActivity target;

  private View btnTermsView;
  private View btnTermsKlarnaView;

  @UiThread
  public KlarnaPaymentActivity_ViewBinding(KlarnaPaymentActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched
    // for the ids below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KlarnaPaymentActivity_ViewBinding(final KlarnaPaymentActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is absent or the view is of another type; the quoted text names the field
    // in that error.
    target.purchaseButton = Utils.findRequiredViewAsType(source, R.id.btnPurchase, "field 'purchaseButton'", Button.class);
    target.tvStage = Utils.findRequiredViewAsType(source, R.id.tvStage, "field 'tvStage'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    View view = Utils.findRequiredView(source, R.id.btnTerms, "method 'onJourneyTemsClick'");
    btnTermsView = view;
    // A debouncing listener swallows repeat taps that arrive in quick succession, so one burst of
    // taps calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJourneyTemsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTermsKlarna, "method 'onKlarnaTemsClick'");
    btnTermsKlarnaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKlarnaTemsClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KlarnaPaymentActivity target = this.target;
    // A null target marks the binding as already cleared, which makes a second unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.purchaseButton = null;
    target.tvStage = null;
    target.scrollView = null;

    btnTermsView.setOnClickListener(null);
    btnTermsView = null;
    btnTermsKlarnaView.setOnClickListener(null);
    btnTermsKlarnaView = null;

    // The parent's views are released last, after this level's fields and listeners.
    super.unbind();
  }
}
