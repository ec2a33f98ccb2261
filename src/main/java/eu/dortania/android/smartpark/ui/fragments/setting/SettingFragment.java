/*
 * Shows the settings screen: the current user's name, phone number and avatar, one auto-login
 * switch row, and entries that open the user screen or the tutorial. onViewCreated binds the views
 * and injects the managers, then initOrUpdateView fills the profile section and builds the
 * auto-login UserSettingView with this fragment as its listener. When the switch is toggled,
 * onAppLockSettingsChanged writes the state to SecurityManager and refreshes the row. onResume and
 * onActivityResult also refresh the row. The autoLoginSetting field is shared: initAutoLogin
 * creates it, and refreshSettingsView skips it while it is null.
 */
package eu.dortania.android.smartpark.ui.fragments.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.singleton.SecurityManager;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.singleton.utils.AvatarConverter;
import eu.dortania.android.smartpark.ui.activities.MainActivity;
import eu.dortania.android.smartpark.ui.activities.base.DrawerActivity;
import eu.dortania.android.smartpark.ui.fragments.base.BaseFragment;
import eu.dortania.android.smartpark.ui.fragments.tutorial.TutorialMainFragment;
import eu.dortania.android.smartpark.ui.fragments.user.UserFragment;
import eu.dortania.android.smartpark.ui.view.design.SmartParkTextView;
import eu.dortania.android.smartpark.ui.view.settings.UserSettingItem;
import eu.dortania.android.smartpark.ui.view.settings.UserSettingView;
import eu.dortania.android.smartpark.ui.view.settings.UserSettingsListener;

import javax.inject.Inject;

public class SettingFragment extends BaseFragment implements UserSettingsListener {

  /**
   * Controller for the auto-login row. It is null until initAutoLogin first runs, and each later
   * call replaces it.
   */
  UserSettingView autoLoginSetting;

  @Inject SecurityManager securityManager;

  @Inject IntentManager intentManager;

  /**
   * Root of the included auto-login row layout, which UserSettingView fills from its
   * UserSettingItem.
   */
  @BindView(R.id.setting_autologin_include) View autoLoginView;
  @BindView(R.id.setting_profile_phone_number) SmartParkTextView phoneNumber;
  @BindView(R.id.setting_profile_name) SmartParkTextView userName;
  @BindView(R.id.setting_profile_avatar) ImageView avatar;

  @Inject UserManager userManager;

  @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself.
    return inflater.inflate(R.layout.fragment_setting, container, false);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any activity result triggers a refresh, so the auto-login row re-reads its state when
    // control comes back to this screen.
    refreshSettingsView();
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Binding and the injection that follows must both run before initOrUpdateView, which writes
    // to the bound views and reads userManager. The returned Unbinder is kept in the inherited
    // field.
    unbinder = ButterKnife.bind(this, view);

    ((SmartparkApplication) getActivity().getApplication()).getSmartparkComponent().inject(this);

    initOrUpdateView();
  }

  @Override public void onDestroyView() {
    super.onDestroyView();

    // Drops the avatar drawable so the view no longer holds the bitmap after teardown. The null
    // check skips this when no view is bound.
    if (avatar != null) {
      avatar.setImageDrawable(null);
    }
  }

  /**
   * The image is replaced only when the manager has a bitmap; otherwise the layout's own image
   * stays.
   */
  private void setAvatar() {
    if (userManager.getAvatarBitmap() != null) {
      avatar.setImageDrawable(
          AvatarConverter.createDrawableFromBitmap(getContext(), userManager.getAvatarBitmap(),
              true));
    }
  }

  /**
   * With no current user, the name view is hidden and the phone text is left unchanged. An empty
   * name keeps whatever text the view already had. The auto-login row is rebuilt on every call,
   * and the avatar is set last.
   */
  public void initOrUpdateView() {
    if (userManager.getCurrentUser() != null) {
      userName.setVisibility(View.VISIBLE);
      String name = userManager.getCurrentUser().getName();
      if (!TextUtils.isEmpty(name)) {
        userName.setText(name);
      }

      phoneNumber.setText(userManager.getCurrentUser().getPhoneNumber());
    } else {
      userName.setVisibility(View.GONE);
    }

    initAutoLogin();

    setAvatar();
  }

  public void initAutoLogin() {
    // type 2 is the auto-login setting
    UserSettingItem autoLoginSettingItem =
        new UserSettingItem(2, getString(R.string.user_fragment_autologin));
    autoLoginSettingItem.setDescription(getString(R.string.user_fragment_autologin_desc));
    // The new view is refreshed inside getUserSettingView before it is stored, so it shows current
    // state at once.
    autoLoginSetting = getUserSettingView(autoLoginView, autoLoginSettingItem);
  }

  @Override public void onResume() {
    super.onResume();
    // The cast assumes the host is a DrawerActivity; any other host throws ClassCastException
    // here.
    DrawerActivity activity = (DrawerActivity) getActivity();
    activity.setActiveFragment(this);
    activity.getSupportActionBar().setTitle(R.string.navigation_drawer_settings);
    activity.selectMenuItem(R.id.nav_settings);
    // Refreshes on every resume, so state changed while the screen was in the background shows up.
    refreshSettingsView();
  }

  @OnClick(R.id.setting_user_container) void onUserClicked() {
    // The user screen opens only when someone is logged in; otherwise the tap does nothing.
    if (userManager.getCurrentUser() != null) {
      ((MainActivity) getActivity()).replaceFragment(
          UserFragment.getInstance(false), true);
    }
  }

  @OnClick(R.id.settings_start_tutorial) void onStartTutorial() {
    ((MainActivity) getActivity()).replaceFragment(
            new TutorialMainFragment(), true);
  }

  /**
   * Wraps the given row view with this fragment as the listener, and refreshes it once before
   * handing it back.
   */
  public UserSettingView getUserSettingView(View view, UserSettingItem item) {
    UserSettingView settingView = new UserSettingView(view, item, this);
    settingView.refreshView();

    return settingView;
  }

  private void refreshSettingsView() {
    if (autoLoginSetting != null) {
      autoLoginSetting.refreshView();
    }
  }

  /**
   * Example: switching the auto-login row on calls setAutoLogin(true) and then refreshes the row.
   * Items of any other type only trigger the refresh.
   */
  @Override
  public void onAppLockSettingsChanged(UserSettingItem userSettingItem, SwitchCompat switchView) {
    if (userSettingItem.getType() == 2) {
      securityManager.setAutoLogin(switchView.isChecked());
    }
    refreshSettingsView();
  }
}
