/*
 * Fills a PasswordRecoveryFragment's injected fields from two providers. The event bus is set
 * through the base fragment's injector and the network controller is set here. Each provider's
 * get() runs once per injectMembers call.
 */
package eu.dortania.android.smartpark.ui.fragments.login;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.network.UserNetworkController;
import eu.dortania.android.smartpark.ui.fragments.base.EventBusBaseFragment_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PasswordRecoveryFragment_MembersInjector implements MembersInjector<PasswordRecoveryFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserNetworkController> networkControllerProvider;

  public PasswordRecoveryFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UserNetworkController> networkControllerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.networkControllerProvider = networkControllerProvider;
  }

  /**
   * Static factory that only forwards to the constructor and returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<PasswordRecoveryFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<UserNetworkController> networkControllerProvider) {
    return new PasswordRecoveryFragment_MembersInjector(eventBusProvider, networkControllerProvider);
  }

  @Override
  public void injectMembers(PasswordRecoveryFragment instance) {
    // The base-class field is assigned before the subclass field, and both values are fetched at
    // injection time, not at construction.
    EventBusBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectNetworkController(instance, networkControllerProvider.get());
  }

  /**
   * Public and static so a caller can set this one field without a provider; it assigns whatever
   * is passed, null included.
   */
  public static void injectNetworkController(PasswordRecoveryFragment instance,
      UserNetworkController networkController) {
    instance.networkController = networkController;
  }
}
