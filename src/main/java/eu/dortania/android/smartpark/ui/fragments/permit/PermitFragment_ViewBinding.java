/*
 * Looks up the permit screen's connection strip, list, refresh layout and empty-state text in a
 * root view and stores them in the fragment's fields, then clears those fields again on unbind.
 */
package eu.dortania.android.smartpark.ui.fragments.permit;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;

public final class PermitFragment_ViewBinding implements Unbinder {
  private PermitFragment target;

  public PermitFragment_ViewBinding(PermitFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or has the wrong type, and
    // the message names the field, so a layout mismatch fails at bind time rather than later as a
    // null.
    target.connectionChangeStrip = Utils.findRequiredView(source, R.id.connectionStrip, "field 'connectionChangeStrip'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.permitRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.permitRefreshLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    PermitFragment target = this.target;
    // Unbinding is allowed only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.connectionChangeStrip = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.emptyText = null;
  }
}
