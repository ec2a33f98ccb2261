/*
 * Sets a LoginActivity's injected fields from four providers. injectMembers fills the two
 * BaseActivity fields first, then this activity's own intentManager and preferences. It uses
 * static methods that assign the package-private fields directly. LoginActivity's intentManager is
 * a separate field from the one BaseActivity holds, which is why there are two IntentManager
 * providers.
 */
package eu.dortania.android.smartpark.ui.activities;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.utils.Preferences;
import eu.dortania.android.smartpark.singleton.utils.localization.LocalisationManager;
import eu.dortania.android.smartpark.ui.activities.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<LocalisationManager> localisationManagerProvider;

  private final Provider<IntentManager> intentManagerProvider2;

  private final Provider<Preferences> preferencesProvider;

  /**
   * The two IntentManager providers share a type. Their order here and in create must stay aligned
   * with the fields, or the wrong field is filled with no compile error.
   */
  public LoginActivity_MembersInjector(Provider<IntentManager> intentManagerProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<IntentManager> intentManagerProvider2, Provider<Preferences> preferencesProvider) {
    this.intentManagerProvider = intentManagerProvider;
    this.localisationManagerProvider = localisationManagerProvider;
    this.intentManagerProvider2 = intentManagerProvider2;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<IntentManager> intentManagerProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<IntentManager> intentManagerProvider2, Provider<Preferences> preferencesProvider) {
    return new LoginActivity_MembersInjector(intentManagerProvider, localisationManagerProvider, intentManagerProvider2, preferencesProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Superclass fields come first, then subclass fields. Each provider's get() is called once per
    // field on every injection.
    BaseActivity_MembersInjector.injectIntentManager(instance, intentManagerProvider.get());
    BaseActivity_MembersInjector.injectLocalisationManager(instance, localisationManagerProvider.get());
    injectIntentManager(instance, intentManagerProvider2.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectIntentManager(LoginActivity instance, IntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectPreferences(LoginActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
