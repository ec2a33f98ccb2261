/*
 * Fills a RegistrationFragment's event bus and user network controller from two providers. Both
 * are fetched again on each injectMembers call, and the event bus is set through the base-fragment
 * injector.
 */
package eu.dortania.android.smartpark.ui.fragments.registration;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.network.UserNetworkController;
import eu.dortania.android.smartpark.ui.fragments.base.EventBusBaseFragment_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserNetworkController> userNetworkControllerProvider;

  public RegistrationFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UserNetworkController> userNetworkControllerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userNetworkControllerProvider = userNetworkControllerProvider;
  }

  public static MembersInjector<RegistrationFragment> create(Provider<EventBus> eventBusProvider,
      Provider<UserNetworkController> userNetworkControllerProvider) {
    return new RegistrationFragment_MembersInjector(eventBusProvider, userNetworkControllerProvider);
  }

  @Override
  public void injectMembers(RegistrationFragment instance) {
    // The event bus field belongs to EventBusBaseFragment, so that class's injector sets it. The
    // network controller is declared on RegistrationFragment and is set by the static method
    // below, which can also be called alone.
    EventBusBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectUserNetworkController(instance, userNetworkControllerProvider.get());
  }

  public static void injectUserNetworkController(RegistrationFragment instance,
      UserNetworkController userNetworkController) {
    instance.userNetworkController = userNetworkController;
  }
}
