/*
 * Binds the connection-lost screen's progress bar, retry button and label onto the fragment's
 * fields, and routes retry taps to the fragment's tryAgain method through ButterKnife's debouncing
 * listener, which ignores rapid repeat clicks. The constructor does every lookup at once against
 * the given root view and throws if an id is missing. unbind reverses this by clearing the three
 * fields and the listener, so the fragment no longer holds the views.
 */
package eu.dortania.android.smartpark.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;

public class ConnectionLostFragment_ViewBinding implements Unbinder {
  private ConnectionLostFragment target;

  /**
   * Kept so unbind can still detach the click listener after the fragment's own tryAgain field has
   * been cleared.
   */
  private View tryAgainView;

  @UiThread
  public ConnectionLostFragment_ViewBinding(final ConnectionLostFragment target, View source) {
    this.target = target;

    View view;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.connection_lost_progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.connection_lost_try_again, "field 'tryAgain' and method 'tryAgain'");
    target.tryAgain = Utils.castView(view, R.id.connection_lost_try_again, "field 'tryAgain'", Button.class);
    tryAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tryAgain();
      }
    });
    target.connectionLostLbl = Utils.findRequiredViewAsType(source, R.id.connection_lost_lbl, "field 'connectionLostLbl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectionLostFragment target = this.target;
    // A binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.tryAgain = null;
    target.connectionLostLbl = null;

    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
  }
}
