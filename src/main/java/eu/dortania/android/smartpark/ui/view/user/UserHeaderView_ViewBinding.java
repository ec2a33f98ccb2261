/*
 * Connects the three view fields of UserHeaderView to children of the inflated layout by id and
 * clears them again on unbind. The constructor throws if an id is missing or its view has another
 * type.
 */
package eu.dortania.android.smartpark.ui.view.user;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.ui.view.design.SmartParkTextView;

public class UserHeaderView_ViewBinding implements Unbinder {
  private UserHeaderView target;

  public UserHeaderView_ViewBinding(UserHeaderView target, View source) {
    this.target = target;

    target.avatar = Utils.findRequiredViewAsType(source, R.id.user_details_avatar, "field 'avatar'", ImageView.class);
    target.phonenumber = Utils.findRequiredViewAsType(source, R.id.user_details_phone_number, "field 'phonenumber'", SmartParkTextView.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.user_details_header_background, "field 'background'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserHeaderView target = this.target;
    // unbind may run only once per binding. target is nulled first, so a second call throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.phonenumber = null;
    target.background = null;
  }
}
