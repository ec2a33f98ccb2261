/*
 * Injects a LocalisationManager into PrivacyPolicyFragment's localeManager field, fetching it from
 * the provider on each injectMembers call.
 */
package eu.dortania.android.smartpark.ui.fragments.login;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.utils.localization.LocalisationManager;

import javax.inject.Provider;

public final class PrivacyPolicyFragment_MembersInjector implements MembersInjector<PrivacyPolicyFragment> {
  private final Provider<LocalisationManager> localeManagerProvider;

  public PrivacyPolicyFragment_MembersInjector(Provider<LocalisationManager> localeManagerProvider) {
    this.localeManagerProvider = localeManagerProvider;
  }

  public static MembersInjector<PrivacyPolicyFragment> create(
      Provider<LocalisationManager> localeManagerProvider) {
    return new PrivacyPolicyFragment_MembersInjector(localeManagerProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyFragment instance) {
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  /**
   * Static setter that needs no provider and assigns the passed value as is, null included.
   */
  public static void injectLocaleManager(PrivacyPolicyFragment instance,
      LocalisationManager localeManager) {
    instance.localeManager = localeManager;
  }
}
