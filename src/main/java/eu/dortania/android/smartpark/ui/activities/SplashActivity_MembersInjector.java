/*
 * Fills SplashActivity's injected fields from seven providers. injectMembers first sets the two
 * base-class fields through BaseActivity_MembersInjector, then the five SplashActivity fields
 * through the static helpers in this class. IntentManager appears twice: intentManagerProvider
 * feeds the base-class injection and intentManagerProvider2 feeds SplashActivity's own field. Each
 * provider's get() is called once per injectMembers call, so whether the two IntentManager values
 * are the same instance depends on how the providers are bound.
 */
package eu.dortania.android.smartpark.ui.activities;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.SecurityManager;
import eu.dortania.android.smartpark.singleton.network.UserNetworkController;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.singleton.utils.Preferences;
import eu.dortania.android.smartpark.singleton.utils.localization.LocalisationManager;
import eu.dortania.android.smartpark.ui.activities.base.BaseActivity_MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Feeds the IntentManager injected through BaseActivity_MembersInjector.
   */
  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<LocalisationManager> localisationManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserNetworkController> userNetworkControllerProvider;

  private final Provider<Preferences> prefProvider;

  private final Provider<SecurityManager> securityManagerProvider;

  /**
   * A second provider of the same type, used only for the field that SplashActivity declares
   * itself.
   */
  private final Provider<IntentManager> intentManagerProvider2;

  /**
   * Only stores the providers. No instance is resolved until injectMembers calls get().
   */
  public SplashActivity_MembersInjector(
      Provider<IntentManager> intentManagerProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserNetworkController> userNetworkControllerProvider,
      Provider<Preferences> prefProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<IntentManager> intentManagerProvider2) {
    this.intentManagerProvider = intentManagerProvider;
    this.localisationManagerProvider = localisationManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.userNetworkControllerProvider = userNetworkControllerProvider;
    this.prefProvider = prefProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.intentManagerProvider2 = intentManagerProvider2;
  }

  /**
   * The argument order matches the constructor. Swapping the two IntentManager providers would
   * swap which field each one fills.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<IntentManager> intentManagerProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserNetworkController> userNetworkControllerProvider,
      Provider<Preferences> prefProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<IntentManager> intentManagerProvider2) {
    return new SplashActivity_MembersInjector(intentManagerProvider, localisationManagerProvider, userManagerProvider, userNetworkControllerProvider, prefProvider, securityManagerProvider, intentManagerProvider2);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The base-class fields are set before the subclass fields.
    BaseActivity_MembersInjector.injectIntentManager(instance, intentManagerProvider.get());
    BaseActivity_MembersInjector.injectLocalisationManager(instance, localisationManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectUserNetworkController(instance, userNetworkControllerProvider.get());
    injectPref(instance, prefProvider.get());
    injectSecurityManager(instance, securityManagerProvider.get());
    // Here instance.intentManager is the field declared in SplashActivity, so this sets it
    // separately from the base-class injection above.
    injectIntentManager(instance, intentManagerProvider2.get());
  }

  /**
   * These static helpers write the fields directly. The fields must stay non-private and remain in
   * this package for the assignments to compile.
   */
  public static void injectUserManager(SplashActivity instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectUserNetworkController(SplashActivity instance,
      UserNetworkController userNetworkController) {
    // userNetworkController is protected rather than package-private, which same-package access
    // also allows.
    instance.userNetworkController = userNetworkController;
  }

  public static void injectPref(SplashActivity instance, Preferences pref) {
    instance.pref = pref;
  }

  public static void injectSecurityManager(SplashActivity instance,
      SecurityManager securityManager) {
    instance.securityManager = securityManager;
  }

  public static void injectIntentManager(SplashActivity instance, IntentManager intentManager) {
    instance.intentManager = intentManager;
  }
}
