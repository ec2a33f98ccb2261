/*
 * Sets CameraActivity's injected fields from four providers. injectMembers fills the two
 * BaseActivity fields through BaseActivity_MembersInjector, then preferences and securityManager.
 * Each provider is stored by the constructor and queried once per injectMembers call.
 */
package eu.dortania.android.smartpark.ui.activities;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.SecurityManager;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.utils.Preferences;
import eu.dortania.android.smartpark.singleton.utils.localization.LocalisationManager;
import eu.dortania.android.smartpark.ui.activities.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class CameraActivity_MembersInjector implements MembersInjector<CameraActivity> {
  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<LocalisationManager> localisationManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SecurityManager> securityManagerProvider;

  /**
   * Stores the providers only; no value is obtained until injectMembers.
   */
  public CameraActivity_MembersInjector(Provider<IntentManager> intentManagerProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<Preferences> preferencesProvider, Provider<SecurityManager> securityManagerProvider) {
    this.intentManagerProvider = intentManagerProvider;
    this.localisationManagerProvider = localisationManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.securityManagerProvider = securityManagerProvider;
  }

  /**
   * Static factory that passes its four providers, in the same order, to the constructor.
   */
  public static MembersInjector<CameraActivity> create(
      Provider<IntentManager> intentManagerProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SecurityManager> securityManagerProvider) {
    return new CameraActivity_MembersInjector(intentManagerProvider, localisationManagerProvider, preferencesProvider, securityManagerProvider);
  }

  @Override
  public void injectMembers(CameraActivity instance) {
    // Base-class fields are set before this activity's own, following the class hierarchy.
    BaseActivity_MembersInjector.injectIntentManager(instance, intentManagerProvider.get());
    BaseActivity_MembersInjector.injectLocalisationManager(instance, localisationManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectSecurityManager(instance, securityManagerProvider.get());
  }

  /**
   * Public and static, so the field can be set without an injector instance; it writes the
   * package-visible field directly.
   */
  public static void injectPreferences(CameraActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectSecurityManager(CameraActivity instance,
      SecurityManager securityManager) {
    instance.securityManager = securityManager;
  }
}
