/*
 * Finds the name, description and switch views of a UserSettingView by id under a source view, and
 * nulls them on unbind, which throws if it is called again.
 */
package eu.dortania.android.smartpark.ui.view.settings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;

public class UserSettingView_ViewBinding implements Unbinder {
  private UserSettingView target;

  public UserSettingView_ViewBinding(UserSettingView target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.adapter_switch_name, "field 'name'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.adapter_switch_desc, "field 'description'", TextView.class);
    // The switch must be a SwitchCompat; any other view class under this id makes the lookup
    // throw, naming the quoted field.
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.adapter_switch, "field 'switchCompat'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    UserSettingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.description = null;
    target.switchCompat = null;
  }
}
