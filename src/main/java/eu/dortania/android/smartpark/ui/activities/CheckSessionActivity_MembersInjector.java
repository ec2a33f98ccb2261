/*
 * Fills the injected fields of a CheckSessionActivity from four providers. injectMembers first
 * sets the two BaseActivity fields through BaseActivity_MembersInjector. It then sets this class's
 * own securityManager and intentManager through the static methods below, which write the
 * package-private fields directly. IntentManager has two providers because BaseActivity and
 * CheckSessionActivity each declare their own field of that type.
 */
package eu.dortania.android.smartpark.ui.activities;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.SecurityManager;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.utils.localization.LocalisationManager;
import eu.dortania.android.smartpark.ui.activities.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class CheckSessionActivity_MembersInjector implements MembersInjector<CheckSessionActivity> {
  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<LocalisationManager> localisationManagerProvider;

  private final Provider<SecurityManager> securityManagerProvider;

  private final Provider<IntentManager> intentManagerProvider2;

  /**
   * Parameter order must match the fields. The two IntentManager providers share a type, so
   * swapping them still compiles but fills the wrong field.
   */
  public CheckSessionActivity_MembersInjector(Provider<IntentManager> intentManagerProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<IntentManager> intentManagerProvider2) {
    this.intentManagerProvider = intentManagerProvider;
    this.localisationManagerProvider = localisationManagerProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.intentManagerProvider2 = intentManagerProvider2;
  }

  /**
   * Static factory taking the same providers, in the same order, as the constructor.
   */
  public static MembersInjector<CheckSessionActivity> create(
      Provider<IntentManager> intentManagerProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<IntentManager> intentManagerProvider2) {
    return new CheckSessionActivity_MembersInjector(intentManagerProvider, localisationManagerProvider, securityManagerProvider, intentManagerProvider2);
  }

  @Override
  public void injectMembers(CheckSessionActivity instance) {
    // Superclass fields are set before subclass fields. Each get() runs at injection time, so
    // every injectMembers call asks the providers again.
    BaseActivity_MembersInjector.injectIntentManager(instance, intentManagerProvider.get());
    BaseActivity_MembersInjector.injectLocalisationManager(instance, localisationManagerProvider.get());
    injectSecurityManager(instance, securityManagerProvider.get());
    injectIntentManager(instance, intentManagerProvider2.get());
  }

  public static void injectSecurityManager(CheckSessionActivity instance,
      SecurityManager securityManager) {
    instance.securityManager = securityManager;
  }

  public static void injectIntentManager(CheckSessionActivity instance,
      IntentManager intentManager) {
    instance.intentManager = intentManager;
  }
}
