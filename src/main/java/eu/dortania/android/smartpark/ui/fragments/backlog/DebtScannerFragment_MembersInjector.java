/*
 * Sets the scanner fragment's userManager field from a provider, through the Dagger
 * MembersInjector that runs when the fragment asks its component to inject it. The field is
 * assigned directly, so it must not be private.
 */
package eu.dortania.android.smartpark.ui.fragments.backlog;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.user.UserManager;

import javax.inject.Provider;

public final class DebtScannerFragment_MembersInjector implements MembersInjector<DebtScannerFragment> {
  private final Provider<UserManager> userManagerProvider;

  public DebtScannerFragment_MembersInjector(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  public static MembersInjector<DebtScannerFragment> create(Provider<UserManager> userManagerProvider) {
    return new DebtScannerFragment_MembersInjector(userManagerProvider);
  }

  @Override
  public void injectMembers(DebtScannerFragment instance) {
    // The provider is asked again on each injection, so whether fragments share one UserManager
    // depends on its scope.
    injectUserManager(instance, userManagerProvider.get());
  }

  public static void injectUserManager(DebtScannerFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
