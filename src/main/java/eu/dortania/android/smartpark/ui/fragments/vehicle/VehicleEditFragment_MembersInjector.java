/*
 * Supplies a VehicleEditFragment with the same four dependencies as the add screen. The bus goes
 * through the EventBus base fragment's injector, and the network controller, vehicle controller
 * and user manager go through VehicleRegistrationFragment's injector. Providers are captured at
 * construction, and each injection fetches fresh values from them and delegates every field write
 * to those static helpers.
 */
package eu.dortania.android.smartpark.ui.fragments.vehicle;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.VehicleController;
import eu.dortania.android.smartpark.singleton.network.VehicleNetworkController;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.ui.fragments.base.EventBusBaseFragment_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VehicleEditFragment_MembersInjector implements MembersInjector<VehicleEditFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<VehicleNetworkController> vehicleNetworkControllerProvider;

  private final Provider<VehicleController> vehicleControllerProvider;

  private final Provider<UserManager> userManagerProvider;

  public VehicleEditFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<VehicleNetworkController> vehicleNetworkControllerProvider,
      Provider<VehicleController> vehicleControllerProvider,
      Provider<UserManager> userManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.vehicleNetworkControllerProvider = vehicleNetworkControllerProvider;
    this.vehicleControllerProvider = vehicleControllerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Static factory returning the same injector as the constructor, exposed through the
   * MembersInjector interface.
   */
  public static MembersInjector<VehicleEditFragment> create(Provider<EventBus> eventBusProvider,
      Provider<VehicleNetworkController> vehicleNetworkControllerProvider,
      Provider<VehicleController> vehicleControllerProvider,
      Provider<UserManager> userManagerProvider) {
    return new VehicleEditFragment_MembersInjector(
        eventBusProvider,
        vehicleNetworkControllerProvider,
        vehicleControllerProvider,
        userManagerProvider);
  }

  /**
   * The write order matches the add-fragment injector: the base bus first, then the registration
   * controllers and user manager. Each provider's get() runs once per call on an already
   * constructed fragment, and its result is forwarded unchecked.
   */
  @Override
  public void injectMembers(VehicleEditFragment instance) {
    EventBusBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    VehicleRegistrationFragment_MembersInjector.injectVehicleNetworkController(
        instance, vehicleNetworkControllerProvider.get());
    VehicleRegistrationFragment_MembersInjector.injectVehicleController(
        instance, vehicleControllerProvider.get());
    VehicleRegistrationFragment_MembersInjector.injectUserManager(instance, userManagerProvider.get());
  }
}
