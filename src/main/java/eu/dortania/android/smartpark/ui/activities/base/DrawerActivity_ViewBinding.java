/*
 * Binds DrawerActivity's drawer views to its fields and wires the logout click, then undoes all of
 * it in unbind. The constructor looks up each view by id under a source view and fails fast if a
 * required one is absent. It keeps the logout view so that its listener can be removed later.
 * unbind may run at most once, and afterwards the activity's view fields are null.
 */
package eu.dortania.android.smartpark.ui.activities.base;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;

public class DrawerActivity_ViewBinding implements Unbinder {
  private DrawerActivity target;

  /**
   * The logout view, kept only so that unbind can detach its click listener.
   */
  private View view7f0900ee;

  @UiThread
  public DrawerActivity_ViewBinding(DrawerActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrawerActivity_ViewBinding(final DrawerActivity target, View source) {
    this.target = target;

    target.drawerRecyclerView = Utils.findRequiredViewAsType(source, R.id.drawer_list, "field 'drawerRecyclerView'", RecyclerView.class);
    // One lookup serves both the logoutTextView field and the click handler.
    View view = Utils.findRequiredView(source, R.id.drawer_footer_logout, "field 'logoutTextView' and method 'logoutClicked'");
    target.logoutTextView = Utils.castView(view, R.id.drawer_footer_logout, "field 'logoutTextView'", TextView.class);
    view7f0900ee = view;
    // The debouncing listener drops clicks that arrive too soon after an earlier one, so a double
    // tap calls logoutClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.logoutClicked();
      }
    });
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.drawer_footer_version, "field 'appVersion'", TextView.class);

    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    DrawerActivity target = this.target;
    // A second unbind finds target already null and throws rather than continuing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerRecyclerView = null;
    target.logoutTextView = null;
    target.appVersion = null;

    target.drawerLayout = null;
    target.toolbar = null;

    // Clearing the listener releases the anonymous class that holds a reference to the activity.
    view7f0900ee.setOnClickListener(null);
    view7f0900ee = null;
  }
}
