/*
 * Wires the app_crash_button click, through a debounced listener, to
 * AppCrashActivity.onBttonClicked, and removes the listener again in unbind. A missing button id
 * makes the constructor throw. unbind may run only once.
 */
package eu.dortania.android.smartpark.ui.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;

public class AppCrashActivity_ViewBinding implements Unbinder {
  private AppCrashActivity target;

  /**
   * Held so unbind can clear the button's listener.
   */
  private View view2131296352;

  @UiThread
  public AppCrashActivity_ViewBinding(AppCrashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppCrashActivity_ViewBinding(final AppCrashActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.app_crash_button, "method 'onBttonClicked'");
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBttonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppCrashActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131296352.setOnClickListener(null);
    view2131296352 = null;
  }
}
