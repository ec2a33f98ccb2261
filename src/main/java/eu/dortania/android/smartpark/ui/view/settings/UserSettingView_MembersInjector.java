/*
 * Sets the security manager field of a UserSettingView from a Provider, and injectMembers asks
 * that provider for a value on each call. The static injectSecurityManager assigns a given
 * instance directly, with no provider involved.
 */
package eu.dortania.android.smartpark.ui.view.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserSettingView_MembersInjector implements MembersInjector<UserSettingView> {
  private final Provider<eu.dortania.android.smartpark.singleton.SecurityManager> securityManagerProvider;

  public UserSettingView_MembersInjector(Provider<eu.dortania.android.smartpark.singleton.SecurityManager> securityManagerProvider) {
    this.securityManagerProvider = securityManagerProvider;
  }

  public static MembersInjector<UserSettingView> create(
      Provider<eu.dortania.android.smartpark.singleton.SecurityManager> securityManagerProvider) {
    return new UserSettingView_MembersInjector(securityManagerProvider);
  }

  @Override
  public void injectMembers(UserSettingView instance) {
    // Whether repeated calls receive the same object depends on the provider's scope.
    injectSecurityManager(instance, securityManagerProvider.get());
  }

  public static void injectSecurityManager(UserSettingView instance,
      eu.dortania.android.smartpark.singleton.SecurityManager securityManager) {
    instance.securityManager = securityManager;
  }
}
