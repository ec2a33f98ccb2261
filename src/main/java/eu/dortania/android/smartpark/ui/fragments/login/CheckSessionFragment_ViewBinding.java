/*
 * ButterKnife binding for CheckSessionFragment. The constructor finds the splash layout and the
 * connection strip in the inflated view and stores them in the fragment, and unbind clears those
 * fields again.
 */
package eu.dortania.android.smartpark.ui.fragments.login;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;

public class CheckSessionFragment_ViewBinding implements Unbinder {
  private CheckSessionFragment target;

  @UiThread
  public CheckSessionFragment_ViewBinding(CheckSessionFragment target, View source) {
    this.target = target;

    // The required lookups throw if the id is missing from source. The typed lookup also checks
    // that the view is a RelativeLayout.
    target.splashScreen = Utils.findRequiredViewAsType(source, R.id.checksession_loadingScreen, "field 'splashScreen'", RelativeLayout.class);
    target.connectionLostStrip = Utils.findRequiredView(source, R.id.connection_lost_strip, "field 'connectionLostStrip'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckSessionFragment target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashScreen = null;
    target.connectionLostStrip = null;
  }
}
