/*
 * Wires TutorialDrawerItemView's icon, name and container fields to the views with matching ids
 * under source, and clears them on unbind.
 */
package eu.dortania.android.smartpark.ui.view.tutorial;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;

public class TutorialDrawerItemView_ViewBinding implements Unbinder {
  private TutorialDrawerItemView target;

  public TutorialDrawerItemView_ViewBinding(TutorialDrawerItemView target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or its view is not of the requested type.
    target.icon = Utils.findRequiredViewAsType(source, R.id.drawer_adapter_icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.drawer_adapter_text, "field 'name'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.drawer_item_container, "field 'container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TutorialDrawerItemView target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.container = null;
  }
}
