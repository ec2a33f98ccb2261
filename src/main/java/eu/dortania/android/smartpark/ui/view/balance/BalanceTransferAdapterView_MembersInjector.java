/*
 * Fills BalanceTransferAdapterView's injected localisationManager field from a Provider. Both
 * create and the constructor store the provider. Each injectMembers call asks the provider for a
 * value and hands it to the static injectLocalisationManager, which writes the package-visible
 * field directly, so it can also be called with an instance obtained elsewhere.
 */
package eu.dortania.android.smartpark.ui.view.balance;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.utils.localization.LocalisationManager;

import javax.inject.Provider;

public final class BalanceTransferAdapterView_MembersInjector implements MembersInjector<BalanceTransferAdapterView> {
  private final Provider<LocalisationManager> localisationManagerProvider;

  public BalanceTransferAdapterView_MembersInjector(
      Provider<LocalisationManager> localisationManagerProvider) {
    this.localisationManagerProvider = localisationManagerProvider;
  }

  public static MembersInjector<BalanceTransferAdapterView> create(
      Provider<LocalisationManager> localisationManagerProvider) {
    return new BalanceTransferAdapterView_MembersInjector(localisationManagerProvider);
  }

  @Override
  public void injectMembers(BalanceTransferAdapterView instance) {
    // get is called on every injection, so whether each holder receives the same
    // LocalisationManager depends on the provider's scope.
    injectLocalisationManager(instance, localisationManagerProvider.get());
  }

  public static void injectLocalisationManager(BalanceTransferAdapterView instance,
      LocalisationManager localisationManager) {
    instance.localisationManager = localisationManager;
  }
}
