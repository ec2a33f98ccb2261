/*
 * Connects AliPayActivity's four view fields and its close button to views found in a layout, and
 * undoes this in unbind. The one-argument constructor searches the activity's window decor view.
 * The findRequired helpers fail with an exception naming the quoted field or method when an id is
 * missing or has the wrong type. Close clicks go through a DebouncingOnClickListener to
 * onClosePushed.
 */
package eu.dortania.android.smartpark.ui.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;

public class AliPayActivity_ViewBinding implements Unbinder {
  private AliPayActivity target;

  /**
   * Keeps the close view so unbind can remove its click listener.
   */
  private View view2131296439;

  @UiThread
  public AliPayActivity_ViewBinding(AliPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AliPayActivity_ViewBinding(final AliPayActivity target, View source) {
    this.target = target;

    View view;
    target.viewContainerError = Utils.findRequiredViewAsType(source, R.id.check_error, "field 'viewContainerError'", ViewGroup.class);
    target.viewContainerLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'viewContainerLoading'", ViewGroup.class);
    target.viewContainerSuccess = Utils.findRequiredViewAsType(source, R.id.check_valid, "field 'viewContainerSuccess'", ViewGroup.class);
    target.viewMessageError = Utils.findRequiredViewAsType(source, R.id.error_desc, "field 'viewMessageError'", TextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onClosePushed'");
    view2131296439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClosePushed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AliPayActivity target = this.target;
    // target is cleared first, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewContainerError = null;
    target.viewContainerLoading = null;
    target.viewContainerSuccess = null;
    target.viewMessageError = null;

    view2131296439.setOnClickListener(null);
    view2131296439 = null;
  }
}
