/*
 * Fills LoginFragment's injected fields from Dagger providers. Each call to injectMembers takes
 * one value from each of the seven providers, so whether instances are shared depends on the
 * providers' scopes. The event bus goes through the base-class injector first, then the six
 * LoginFragment fields through the static setters below.
 */
package eu.dortania.android.smartpark.ui.fragments.login;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.network.UserNetworkController;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.singleton.utils.Preferences;
import eu.dortania.android.smartpark.singleton.utils.localization.LocalisationManager;
import eu.dortania.android.smartpark.ui.fragments.base.EventBusBaseFragment_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserNetworkController> networkControllerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<eu.dortania.android.smartpark.singleton.SecurityManager> securityManagerProvider;

  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<LocalisationManager> localeManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public LoginFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserNetworkController> networkControllerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<eu.dortania.android.smartpark.singleton.SecurityManager> securityManagerProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<LocalisationManager> localeManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userManagerProvider = userManagerProvider;
    this.networkControllerProvider = networkControllerProvider;
    this.preferencesProvider = preferencesProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserNetworkController> networkControllerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<eu.dortania.android.smartpark.singleton.SecurityManager> securityManagerProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<LocalisationManager> localeManagerProvider) {
    return new LoginFragment_MembersInjector(
        eventBusProvider,
        userManagerProvider,
        networkControllerProvider,
        preferencesProvider,
        securityManagerProvider,
        intentManagerProvider,
        localeManagerProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The event bus lives on EventBusBaseFragment, so its own injector sets it.
    EventBusBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectNetworkController(instance, networkControllerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectSecurityManager(instance, securityManagerProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectLocaleManager(instance, localeManagerProvider.get());
  }

  /**
   * These setters write the fields directly, so the matching LoginFragment fields must stay
   * non-private and in the same package.
   */
  public static void injectUserManager(LoginFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectNetworkController(
      LoginFragment instance, UserNetworkController networkController) {
    instance.networkController = networkController;
  }

  public static void injectPreferences(LoginFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectSecurityManager(
      LoginFragment instance, eu.dortania.android.smartpark.singleton.SecurityManager securityManager) {
    instance.securityManager = securityManager;
  }

  public static void injectIntentManager(LoginFragment instance, IntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectLocaleManager(LoginFragment instance, LocalisationManager localeManager) {
    instance.localeManager = localeManager;
  }
}
