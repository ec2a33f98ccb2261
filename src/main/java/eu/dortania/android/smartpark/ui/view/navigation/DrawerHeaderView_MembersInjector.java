/*
 * Dagger members injector that fills the package-private UserManager field of a DrawerHeaderView.
 * Each injectMembers call fetches a value from the provider. The static injectUserManager lets a
 * caller assign an instance it already holds.
 */
package eu.dortania.android.smartpark.ui.view.navigation;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.user.UserManager;

import javax.inject.Provider;

@SuppressWarnings("checkstyle:all")
public final class DrawerHeaderView_MembersInjector implements MembersInjector<DrawerHeaderView> {
  private final Provider<UserManager> userManagerProvider;

  public DrawerHeaderView_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<DrawerHeaderView> create(Provider<UserManager> userManagerProvider) {
    return new DrawerHeaderView_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(DrawerHeaderView instance) {
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(DrawerHeaderView instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
