/*
 * Fills the @Inject field of UserHeaderView. injectMembers asks the provider for a UserManager on
 * each call and writes it straight into the userManager field. A static assignment from another
 * class like this needs that field to be non-private.
 */
package eu.dortania.android.smartpark.ui.view.user;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.user.UserManager;

import javax.inject.Provider;

public final class UserHeaderView_MembersInjector implements MembersInjector<UserHeaderView> {
  private final Provider<UserManager> userManagerProvider;

  public UserHeaderView_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<UserHeaderView> create(Provider<UserManager> userManagerProvider) {
    return new UserHeaderView_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(UserHeaderView instance) {
    // Each injection calls get() again, so whether views share one UserManager depends on the
    // provider.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(UserHeaderView instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
