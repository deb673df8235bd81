package se.obvonia.android.mobitime.TicketWizards.Activities;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import se.obvonia.android.mobitime.R;
import se.obvonia.android.mobitime.baseActivities.ActivityX_ViewBinding;

/**
 * Binds TicketWizardActivity's retry button on top of ActivityX's toolbar, and sends its clicks
 * to onClickTryAgain.
 */
public class TicketWizardActivity_ViewBinding extends ActivityX_ViewBinding {
  private TicketWizardActivity target;

  private View viewBtnTryAgain;

  @UiThread
  public TicketWizardActivity_ViewBinding(TicketWizardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketWizardActivity_ViewBinding(final TicketWizardActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnTryAgain, "field 'btnTryAgain' and method 'onClickTryAgain'");
    target.btnTryAgain = Utils.castView(view, R.id.btnTryAgain, "field 'btnTryAgain'", Button.class);
    viewBtnTryAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTryAgain();
      }
    });
  }

  @Override
  public void unbind() {
    TicketWizardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTryAgain = null;

    viewBtnTryAgain.setOnClickListener(null);
    viewBtnTryAgain = null;

    super.unbind();
  }
}
