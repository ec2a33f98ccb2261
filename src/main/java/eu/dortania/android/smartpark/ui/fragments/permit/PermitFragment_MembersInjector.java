/*
 * Fills a PermitFragment's injected fields from three providers. The event bus is set through the
 * base-fragment injector, and the vehicle network controller and vehicle controller are set
 * directly on the fragment. Each injectMembers call asks every provider for a value again, so
 * whether fragments share instances depends on how the providers are scoped. The static inject
 * methods can be called on their own to set a single field.
 */
package eu.dortania.android.smartpark.ui.fragments.permit;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.VehicleController;
import eu.dortania.android.smartpark.singleton.network.VehicleNetworkController;
import eu.dortania.android.smartpark.ui.fragments.base.EventBusBaseFragment_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PermitFragment_MembersInjector implements MembersInjector<PermitFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<VehicleNetworkController> networkControllerProvider;

  private final Provider<VehicleController> vehicleControllerProvider;

  public PermitFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<VehicleNetworkController> networkControllerProvider,
      Provider<VehicleController> vehicleControllerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.networkControllerProvider = networkControllerProvider;
    this.vehicleControllerProvider = vehicleControllerProvider;
  }

  public static MembersInjector<PermitFragment> create(Provider<EventBus> eventBusProvider,
      Provider<VehicleNetworkController> networkControllerProvider,
      Provider<VehicleController> vehicleControllerProvider) {
    return new PermitFragment_MembersInjector(eventBusProvider, networkControllerProvider, vehicleControllerProvider);
  }

  @Override
  public void injectMembers(PermitFragment instance) {
    // The event bus field belongs to EventBusBaseFragment, so it is set through that class's
    // injector. The two fields below are declared on PermitFragment and are set by the static
    // methods of this class.
    EventBusBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectNetworkController(instance, networkControllerProvider.get());
    injectVehicleController(instance, vehicleControllerProvider.get());
  }

  public static void injectNetworkController(PermitFragment instance,
      VehicleNetworkController networkController) {
    instance.networkController = networkController;
  }

  public static void injectVehicleController(PermitFragment instance,
      VehicleController vehicleController) {
    instance.vehicleController = vehicleController;
  }
}
