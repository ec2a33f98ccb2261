/*
 * Binds the five view fields of a DrawerHeaderView to the views with matching ids inside the
 * inflated source view, and clears them again on unbind.
 */
package eu.dortania.android.smartpark.ui.view.navigation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;

public class DrawerHeaderView_ViewBinding implements Unbinder {
  private DrawerHeaderView target;

  public DrawerHeaderView_ViewBinding(DrawerHeaderView target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type, so a layout mismatch shows up as soon as the binding is built.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.drawer_user_avatar, "field 'avatar'", ImageView.class);
    target.userPhoneNumber = Utils.findRequiredViewAsType(source, R.id.drawer_user_detail_phone_number, "field 'userPhoneNumber'", TextView.class);
    target.loginNeeded = Utils.findRequiredViewAsType(source, R.id.drawer_login_needed, "field 'loginNeeded'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.drawer_item_header_container, "field 'container'", ViewGroup.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.drawer_item_header_background, "field 'background'", ImageView.class);
  }

  @Override
  public void unbind() {
    DrawerHeaderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any second unbind throw instead of running
    // twice.
    this.target = null;

    target.avatar = null;
    target.userPhoneNumber = null;
    target.loginNeeded = null;
    target.container = null;
    target.background = null;

  }
}
