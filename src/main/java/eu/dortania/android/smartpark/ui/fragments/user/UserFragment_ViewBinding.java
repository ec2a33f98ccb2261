/*
 * Links UserFragment's four bound fields to views in the inflated layout and later clears them.
 * The constructor looks up each id in source, and ButterKnife's findRequired helpers throw if a
 * view is missing or has the wrong type. unbind nulls the fields, and calling it a second time
 * throws.
 */
package eu.dortania.android.smartpark.ui.fragments.user;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;

public class UserFragment_ViewBinding implements Unbinder {
  private UserFragment target;

  public UserFragment_ViewBinding(UserFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.user_swiperefreshlayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.user_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.user_coordinator, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // No type conversion is needed, because this field is declared as a plain View.
    target.connectionLostStrip = Utils.findRequiredView(source, R.id.connection_lost_strip, "field 'connectionLostStrip'");
  }

  @Override
  public void unbind() {
    UserFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call sees null and throws instead
    // of clearing twice.
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.coordinatorLayout = null;
    target.connectionLostStrip = null;
  }
}
