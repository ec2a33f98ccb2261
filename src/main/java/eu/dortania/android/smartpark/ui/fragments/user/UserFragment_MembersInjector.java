/*
 * Fills a UserFragment's injected fields from six providers. injectMembers takes one value from
 * each provider on every call and assigns it. The event bus field is set through
 * EventBusBaseFragment_MembersInjector, and the fragment's own five fields through the static
 * inject methods here. Those methods write the fields directly, which works because the fields are
 * package-private and this class is in the same package.
 */
package eu.dortania.android.smartpark.ui.fragments.user;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.network.UserNetworkController;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.singleton.utils.Preferences;
import eu.dortania.android.smartpark.ui.fragments.base.EventBusBaseFragment_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UserFragment_MembersInjector implements MembersInjector<UserFragment> {
  /**
   * Providers are kept instead of instances, and get() runs on each injection. Whether fragments
   * share an instance therefore depends on each provider's scoping.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserNetworkController> userNetworkControllerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<eu.dortania.android.smartpark.singleton.SecurityManager> securityManagerProvider;

  private final Provider<IntentManager> intentManagerProvider;

  public UserFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserNetworkController> userNetworkControllerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<eu.dortania.android.smartpark.singleton.SecurityManager> securityManagerProvider,
      Provider<IntentManager> intentManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userManagerProvider = userManagerProvider;
    this.userNetworkControllerProvider = userNetworkControllerProvider;
    this.preferencesProvider = preferencesProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.intentManagerProvider = intentManagerProvider;
  }

  /**
   * Factory that does the same as the constructor, returned as the MembersInjector interface type.
   */
  public static MembersInjector<UserFragment> create(Provider<EventBus> eventBusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserNetworkController> userNetworkControllerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<eu.dortania.android.smartpark.singleton.SecurityManager> securityManagerProvider,
      Provider<IntentManager> intentManagerProvider) {
    return new UserFragment_MembersInjector(eventBusProvider, userManagerProvider, userNetworkControllerProvider, preferencesProvider, securityManagerProvider, intentManagerProvider);
  }

  @Override
  public void injectMembers(UserFragment instance) {
    // The event bus goes through the base-fragment injector, and the fragment's own fields follow.
    // Each is a plain assignment, so none depends on another being set first.
    EventBusBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectUserNetworkController(instance, userNetworkControllerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectSecurityManager(instance, securityManagerProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
  }

  /**
   * Each static setter assigns one field and can be used on its own, without a full injectMembers
   * call.
   */
  public static void injectUserManager(UserFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectUserNetworkController(UserFragment instance,
      UserNetworkController userNetworkController) {
    instance.userNetworkController = userNetworkController;
  }

  public static void injectPreferences(UserFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectSecurityManager(UserFragment instance,
      eu.dortania.android.smartpark.singleton.SecurityManager securityManager) {
    instance.securityManager = securityManager;
  }

  public static void injectIntentManager(UserFragment instance, IntentManager intentManager) {
    instance.intentManager = intentManager;
  }
}
