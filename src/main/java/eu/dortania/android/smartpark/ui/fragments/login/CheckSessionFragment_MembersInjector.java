/*
 * Dagger member injector for CheckSessionFragment. It keeps one provider per dependency, and on
 * each injectMembers call it pulls a value from every provider and writes it into the fragment.
 * The inherited EventBus field is set through the static method of
 * EventBusBaseFragment_MembersInjector, so this injector fills both the base field and the five
 * fields declared in CheckSessionFragment. The static inject methods assign the fragment's
 * package-private fields directly, which works because they share its package.
 */
package eu.dortania.android.smartpark.ui.fragments.login;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.SecurityManager;
import eu.dortania.android.smartpark.singleton.network.UserNetworkController;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.singleton.utils.Preferences;
import eu.dortania.android.smartpark.ui.fragments.base.EventBusBaseFragment_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("WeakerAccess")
public final class CheckSessionFragment_MembersInjector implements MembersInjector<CheckSessionFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<Preferences> preferencesProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<UserNetworkController> userNetworkControllerProvider;
  private final Provider<SecurityManager> securityManagerProvider;
  private final Provider<IntentManager> intentManagerProvider;

  /**
   * All six provider types are distinct, so passing the arguments in the wrong order does not
   * compile.
   */
  public CheckSessionFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<Preferences> preferencesProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserNetworkController> userNetworkControllerProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<IntentManager> intentManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.preferencesProvider = preferencesProvider;
    this.userManagerProvider = userManagerProvider;
    this.userNetworkControllerProvider = userNetworkControllerProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.intentManagerProvider = intentManagerProvider;
  }

  /**
   * Factory that takes its parameters in the same order as the constructor.
   */
  public static MembersInjector<CheckSessionFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<Preferences> preferencesProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UserNetworkController> userNetworkControllerProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<IntentManager> intentManagerProvider) {
    return new CheckSessionFragment_MembersInjector(
        eventBusProvider,
        preferencesProvider,
        userManagerProvider,
        userNetworkControllerProvider,
        securityManagerProvider,
        intentManagerProvider);
  }

  @Override
  public void injectMembers(CheckSessionFragment instance) {
    // The base field is filled first, then the subclass fields. Whether each get call returns a
    // new or a shared instance depends on the provider's scope.
    EventBusBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectUserNetworkController(instance, userNetworkControllerProvider.get());
    injectSecurityManager(instance, securityManagerProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
  }

  /**
   * Each static setter assigns one field without calling a provider, so a caller can inject a
   * specific instance directly.
   */
  public static void injectPreferences(
      CheckSessionFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectUserManager(
      CheckSessionFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectUserNetworkController(
      CheckSessionFragment instance, UserNetworkController userNetworkController) {
    instance.userNetworkController = userNetworkController;
  }

  public static void injectSecurityManager(
      CheckSessionFragment instance, SecurityManager securityManager) {
    instance.securityManager = securityManager;
  }

  public static void injectIntentManager(
      CheckSessionFragment instance, IntentManager intentManager) {
    instance.intentManager = intentManager;
  }
}
