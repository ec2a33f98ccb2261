/*
 * Binds the strip's TextView onto the view's label field when constructed and clears it on unbind,
 * so the view drops its reference. The constructor throws if the id is missing from source.
 */
package eu.dortania.android.smartpark.ui.view.network;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;

public class ConnectionChangeStripView_ViewBinding implements Unbinder {
  private ConnectionChangeStripView target;

  @UiThread
  public ConnectionChangeStripView_ViewBinding(ConnectionChangeStripView target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.connection_lost_strip_textview, "field 'label'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectionChangeStripView target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
  }
}
