/*
 * Fills in the two dependencies that a RegistrationActivity takes through BaseActivity: an intent
 * manager and a localisation manager. The providers are stored once when the injector is built.
 * Each injectMembers call asks them for values and hands the field writes to
 * BaseActivity_MembersInjector's static helpers.
 */
package eu.dortania.android.smartpark.ui.activities;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.utils.localization.LocalisationManager;
import eu.dortania.android.smartpark.ui.activities.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<LocalisationManager> localisationManagerProvider;

  public RegistrationActivity_MembersInjector(Provider<IntentManager> intentManagerProvider,
      Provider<LocalisationManager> localisationManagerProvider) {
    this.intentManagerProvider = intentManagerProvider;
    this.localisationManagerProvider = localisationManagerProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor but returns it as a
   * MembersInjector.
   */
  public static MembersInjector<RegistrationActivity> create(
      Provider<IntentManager> intentManagerProvider,
      Provider<LocalisationManager> localisationManagerProvider) {
    return new RegistrationActivity_MembersInjector(
        intentManagerProvider, localisationManagerProvider);
  }

  /**
   * Both providers are queried on every call. Whether repeated injections share one manager
   * therefore depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(RegistrationActivity instance) {
    BaseActivity_MembersInjector.injectIntentManager(instance, intentManagerProvider.get());
    BaseActivity_MembersInjector.injectLocalisationManager(instance, localisationManagerProvider.get());
  }
}
