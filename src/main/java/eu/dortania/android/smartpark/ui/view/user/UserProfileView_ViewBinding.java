/*
 * Looks up the name and value text views of UserProfileView by id, and nulls them on unbind. The
 * lookup throws if either view is absent or is not a SmartParkTextView.
 */
package eu.dortania.android.smartpark.ui.view.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.ui.view.design.SmartParkTextView;

public class UserProfileView_ViewBinding implements Unbinder {
  private UserProfileView target;

  public UserProfileView_ViewBinding(UserProfileView target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.user_profile_name, "field 'name'", SmartParkTextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.user_profile_value, "field 'value'", SmartParkTextView.class);
  }

  @Override
  public void unbind() {
    UserProfileView target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.value = null;
  }
}
