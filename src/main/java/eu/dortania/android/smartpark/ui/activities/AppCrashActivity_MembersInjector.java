/*
 * Sets AppCrashActivity's injected fields from three providers. The two BaseActivity fields are
 * filled through BaseActivity_MembersInjector first, then this class's own intentManager. That
 * field gets its value from intentManagerProvider2, separate from the base field of the same type.
 */
package eu.dortania.android.smartpark.ui.activities;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.utils.localization.LocalisationManager;
import eu.dortania.android.smartpark.ui.activities.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class AppCrashActivity_MembersInjector implements MembersInjector<AppCrashActivity> {
  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<LocalisationManager> localisationManagerProvider;

  /**
   * Second provider of the same type, used only for AppCrashActivity's own intentManager field.
   */
  private final Provider<IntentManager> intentManagerProvider2;

  public AppCrashActivity_MembersInjector(Provider<IntentManager> intentManagerProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<IntentManager> intentManagerProvider2) {
    this.intentManagerProvider = intentManagerProvider;
    this.localisationManagerProvider = localisationManagerProvider;
    this.intentManagerProvider2 = intentManagerProvider2;
  }

  public static MembersInjector<AppCrashActivity> create(
      Provider<IntentManager> intentManagerProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<IntentManager> intentManagerProvider2) {
    return new AppCrashActivity_MembersInjector(intentManagerProvider, localisationManagerProvider, intentManagerProvider2);
  }

  @Override
  public void injectMembers(AppCrashActivity instance) {
    BaseActivity_MembersInjector.injectIntentManager(instance, intentManagerProvider.get());
    BaseActivity_MembersInjector.injectLocalisationManager(instance, localisationManagerProvider.get());
    // Runs after the base fields are set, so both IntentManager fields are filled by the time
    // onCreate continues.
    injectIntentManager(instance, intentManagerProvider2.get());
  }

  /**
   * Writes the package-visible field directly.
   */
  public static void injectIntentManager(AppCrashActivity instance, IntentManager intentManager) {
    instance.intentManager = intentManager;
  }
}
