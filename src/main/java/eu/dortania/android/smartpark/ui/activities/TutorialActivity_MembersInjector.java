/*
 * Fills TutorialActivity's injected fields from four providers. It sets the base-class
 * IntentManager and LocalisationManager through BaseActivity_MembersInjector, then the activity's
 * own IntentManager and Preferences through the static helpers here. There are two IntentManager
 * providers because TutorialActivity declares its own intentManager field next to the one the base
 * injection fills. get() is called once on each provider per injectMembers call.
 */
package eu.dortania.android.smartpark.ui.activities;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.utils.Preferences;
import eu.dortania.android.smartpark.singleton.utils.localization.LocalisationManager;
import eu.dortania.android.smartpark.ui.activities.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class TutorialActivity_MembersInjector implements MembersInjector<TutorialActivity> {
  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<LocalisationManager> localisationManagerProvider;

  private final Provider<IntentManager> intentManagerProvider2;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Only stores the providers. Resolution waits until injectMembers.
   */
  public TutorialActivity_MembersInjector(
      Provider<IntentManager> intentManagerProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<IntentManager> intentManagerProvider2,
      Provider<Preferences> preferencesProvider) {
    this.intentManagerProvider = intentManagerProvider;
    this.localisationManagerProvider = localisationManagerProvider;
    this.intentManagerProvider2 = intentManagerProvider2;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * The argument order must match the constructor, or the two IntentManager providers would fill
   * each other's fields.
   */
  public static MembersInjector<TutorialActivity> create(
      Provider<IntentManager> intentManagerProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<IntentManager> intentManagerProvider2,
      Provider<Preferences> preferencesProvider) {
    return new TutorialActivity_MembersInjector(intentManagerProvider, localisationManagerProvider, intentManagerProvider2, preferencesProvider);
  }

  @Override
  public void injectMembers(TutorialActivity instance) {
    // The base-class fields are set before the activity's own fields.
    BaseActivity_MembersInjector.injectIntentManager(instance, intentManagerProvider.get());
    BaseActivity_MembersInjector.injectLocalisationManager(instance, localisationManagerProvider.get());
    injectIntentManager(instance, intentManagerProvider2.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * These helpers assign TutorialActivity's package-private fields directly, so those fields must
   * stay visible within this package.
   */
  public static void injectIntentManager(TutorialActivity instance, IntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectPreferences(TutorialActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
