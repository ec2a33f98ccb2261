/*
 * Sets a PasswordRecoveryActivity's injected fields from three providers. BaseActivity's
 * intentManager and localisationManager are set first. The activity's own intentManager comes
 * last; it is a separate field from BaseActivity's, so it has its own provider.
 */
package eu.dortania.android.smartpark.ui.activities;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.utils.localization.LocalisationManager;
import eu.dortania.android.smartpark.ui.activities.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class PasswordRecoveryActivity_MembersInjector implements MembersInjector<PasswordRecoveryActivity> {
  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<LocalisationManager> localisationManagerProvider;

  private final Provider<IntentManager> intentManagerProvider2;

  /**
   * Both IntentManager providers share a type, so the argument order here and in create decides
   * which field each one fills. Swapping them still compiles without any warning.
   */
  public PasswordRecoveryActivity_MembersInjector(Provider<IntentManager> intentManagerProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<IntentManager> intentManagerProvider2) {
    this.intentManagerProvider = intentManagerProvider;
    this.localisationManagerProvider = localisationManagerProvider;
    this.intentManagerProvider2 = intentManagerProvider2;
  }

  public static MembersInjector<PasswordRecoveryActivity> create(
      Provider<IntentManager> intentManagerProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<IntentManager> intentManagerProvider2) {
    return new PasswordRecoveryActivity_MembersInjector(intentManagerProvider, localisationManagerProvider, intentManagerProvider2);
  }

  @Override
  public void injectMembers(PasswordRecoveryActivity instance) {
    // Each get() runs once per field on every injectMembers call.
    BaseActivity_MembersInjector.injectIntentManager(instance, intentManagerProvider.get());
    BaseActivity_MembersInjector.injectLocalisationManager(instance, localisationManagerProvider.get());
    injectIntentManager(instance, intentManagerProvider2.get());
  }

  /**
   * Assigns the field directly. This works only because the field is not private and this class is
   * in the same package.
   */
  public static void injectIntentManager(PasswordRecoveryActivity instance,
      IntentManager intentManager) {
    instance.intentManager = intentManager;
  }
}
