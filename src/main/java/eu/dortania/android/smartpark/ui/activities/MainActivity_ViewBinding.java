/*
 * Binds MainActivity's coordinatorLayout and frameLayout views and clears them again on unbind.
 * DrawerActivity_ViewBinding handles the inherited fields.
 */
package eu.dortania.android.smartpark.ui.activities;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.ui.activities.base.DrawerActivity_ViewBinding;

public class MainActivity_ViewBinding extends DrawerActivity_ViewBinding {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // With no explicit source view, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The quoted text
    // names the field in that error.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_main, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails at once instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.frameLayout = null;

    super.unbind();
  }
}
