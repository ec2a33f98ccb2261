/*
 * Connects SettingFragment's annotated fields and click handlers to an inflated layout. The
 * constructor looks up four views by id and assigns them to the fragment. It also attaches
 * debounced click listeners that call onUserClicked and onStartTutorial. Both clickable views are
 * kept in fields so that unbind can detach their listeners. unbind clears every reference to the
 * fragment, and it may run only once per binding.
 */
package eu.dortania.android.smartpark.ui.fragments.setting;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.ui.view.design.SmartParkTextView;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  private View view2131296869;

  private View view2131296871;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string names
    // the field in that error.
    target.autoLoginView = Utils.findRequiredView(source, R.id.setting_autologin_include, "field 'autoLoginView'");
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.setting_profile_phone_number, "field 'phoneNumber'", SmartParkTextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.setting_profile_name, "field 'userName'", SmartParkTextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.setting_profile_avatar, "field 'avatar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.setting_user_container, "method 'onUserClicked'");
    view2131296869 = view;
    // The debouncing listener collapses rapid repeated taps into one call on the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_start_tutorial, "method 'onStartTutorial'");
    view2131296871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartTutorial();
      }
    });
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    // target is nulled first, so a second unbind call fails fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoLoginView = null;
    target.phoneNumber = null;
    target.userName = null;
    target.avatar = null;

    // Removing the listeners stops these views from keeping the fragment reachable after teardown.
    view2131296869.setOnClickListener(null);
    view2131296869 = null;
    view2131296871.setOnClickListener(null);
    view2131296871 = null;
  }
}
