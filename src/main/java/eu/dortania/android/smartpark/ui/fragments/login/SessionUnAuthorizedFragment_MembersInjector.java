/*
 * Sets the six injected fields of a SessionUnAuthorizedFragment, one field per provider.
 * injectMembers calls get() on each provider once per call. The event bus goes through the base
 * fragment's injector and the other five fields through this class's static setters. The providers
 * are stored at construction and are not queried until injection.
 */
package eu.dortania.android.smartpark.ui.fragments.login;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.network.UserNetworkController;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.singleton.utils.Preferences;
import eu.dortania.android.smartpark.ui.fragments.base.EventBusBaseFragment_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SessionUnAuthorizedFragment_MembersInjector implements MembersInjector<SessionUnAuthorizedFragment> {
  /**
   * Every provider field is final and set only in the constructor.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserNetworkController> userNetworkControllerProvider;

  private final Provider<eu.dortania.android.smartpark.singleton.SecurityManager> securityManagerProvider;

  private final Provider<IntentManager> intentManagerProvider;

  /**
   * The parameter order is event bus, preferences, user manager, network controller, security
   * manager, intent manager. create forwards its arguments in that same order.
   */
  public SessionUnAuthorizedFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<Preferences> preferencesProvider, Provider<UserManager> userManagerProvider,
      Provider<UserNetworkController> userNetworkControllerProvider,
      Provider<eu.dortania.android.smartpark.singleton.SecurityManager> securityManagerProvider,
      Provider<IntentManager> intentManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.preferencesProvider = preferencesProvider;
    this.userManagerProvider = userManagerProvider;
    this.userNetworkControllerProvider = userNetworkControllerProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.intentManagerProvider = intentManagerProvider;
  }

  /**
   * Static factory that only forwards its six arguments to the constructor and returns the
   * injector as the interface type.
   */
  public static MembersInjector<SessionUnAuthorizedFragment> create(
      Provider<EventBus> eventBusProvider, Provider<Preferences> preferencesProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserNetworkController> userNetworkControllerProvider,
      Provider<eu.dortania.android.smartpark.singleton.SecurityManager> securityManagerProvider,
      Provider<IntentManager> intentManagerProvider) {
    return new SessionUnAuthorizedFragment_MembersInjector(eventBusProvider, preferencesProvider, userManagerProvider, userNetworkControllerProvider, securityManagerProvider, intentManagerProvider);
  }

  @Override
  public void injectMembers(SessionUnAuthorizedFragment instance) {
    // Providers are queried in this fixed order, event bus first. This order matters only if a
    // provider's get() has side effects, since each assignment is independent of the others.
    EventBusBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectUserNetworkController(instance, userNetworkControllerProvider.get());
    injectSecurityManager(instance, securityManagerProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
  }

  /**
   * Each static setter assigns exactly one field, so one dependency can be set directly without
   * building the whole injector. None of them checks for null.
   */
  public static void injectPreferences(SessionUnAuthorizedFragment instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectUserManager(SessionUnAuthorizedFragment instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectUserNetworkController(SessionUnAuthorizedFragment instance,
      UserNetworkController userNetworkController) {
    instance.userNetworkController = userNetworkController;
  }

  /**
   * The type is fully qualified because the bare name SecurityManager would resolve to the
   * implicitly imported java.lang.SecurityManager.
   */
  public static void injectSecurityManager(SessionUnAuthorizedFragment instance,
      eu.dortania.android.smartpark.singleton.SecurityManager securityManager) {
    instance.securityManager = securityManager;
  }

  public static void injectIntentManager(SessionUnAuthorizedFragment instance,
      IntentManager intentManager) {
    instance.intentManager = intentManager;
  }
}
