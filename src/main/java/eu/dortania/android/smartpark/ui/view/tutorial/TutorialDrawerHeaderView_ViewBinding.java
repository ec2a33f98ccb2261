/*
 * Wires TutorialDrawerHeaderView's four view fields to the views with matching ids under source,
 * and clears them again on unbind.
 */
package eu.dortania.android.smartpark.ui.view.tutorial;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;

public class TutorialDrawerHeaderView_ViewBinding implements Unbinder {
  private TutorialDrawerHeaderView target;

  public TutorialDrawerHeaderView_ViewBinding(TutorialDrawerHeaderView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.drawer_user_avatar, "field 'avatar'", ImageView.class);
    target.userPhoneNumber = Utils.findRequiredViewAsType(source, R.id.drawer_user_detail_phone_number, "field 'userPhoneNumber'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.drawer_item_header_container, "field 'container'", ViewGroup.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.drawer_item_header_background, "field 'background'", ImageView.class);
  }

  @Override
  public void unbind() {
    TutorialDrawerHeaderView target = this.target;
    // Unbinding twice fails because target is cleared on the first call. Nulling the fields stops
    // the holder from keeping the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.userPhoneNumber = null;
    target.container = null;
    target.background = null;
  }
}
