/*
 * Connects the toolbar field of an ActivityX to the view with id toolbar in a given view tree, and
 * clears it again on unbind. A binding object can be unbound only once.
 */
package se.obvonia.android.mobitime.baseActivities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import se.obvonia.android.mobitime.R;

public class ActivityX_ViewBinding implements Unbinder {
  private ActivityX target;

  @UiThread
  public ActivityX_ViewBinding(ActivityX target, View source) {
    this.target = target;

    // Optional lookup: a layout without that id leaves toolbar null instead of failing.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityX target = this.target;
    // A second unbind throws; the target is dropped before the field is cleared so the binding
    // cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
