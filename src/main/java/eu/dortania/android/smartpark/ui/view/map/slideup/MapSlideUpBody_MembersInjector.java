/*
 * Fills the dependency fields of a MapSlideUpBody from seven providers, one per dependency. The
 * constructor or create stores the providers, and injectMembers later calls get on each provider
 * once per call and hands the result to a static setter. The parking network controller and the
 * event bus go through MapSlideUpBodyParent_MembersInjector, so they land in fields declared on
 * the parent type. The other five are assigned directly on the body. The static setters can also
 * be called on their own to set a single field.
 */
package eu.dortania.android.smartpark.ui.view.map.slideup;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.VehicleController;
import eu.dortania.android.smartpark.singleton.network.BalanceNetworkController;
import eu.dortania.android.smartpark.singleton.network.ParkingNetworkController;
import eu.dortania.android.smartpark.singleton.network.UserNetworkController;
import eu.dortania.android.smartpark.singleton.network.VehicleNetworkController;
import eu.dortania.android.smartpark.singleton.user.UserManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MapSlideUpBody_MembersInjector implements MembersInjector<MapSlideUpBody> {
  /**
   * The provider is kept rather than its value, so every injectMembers call asks the provider
   * again. Whether that yields a shared or a fresh object depends on how the provider was built.
   */
  private final Provider<ParkingNetworkController> parkingNetworkControllerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<VehicleNetworkController> vehicleNetworkControllerProvider;

  private final Provider<BalanceNetworkController> balanceNetworkControllerProvider;

  private final Provider<UserNetworkController> userNetworkControllerProvider;

  private final Provider<VehicleController> vehicleControllerProvider;

  private final Provider<UserManager> userManagerProvider;

  public MapSlideUpBody_MembersInjector(
      Provider<ParkingNetworkController> parkingNetworkControllerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<VehicleNetworkController> vehicleNetworkControllerProvider,
      Provider<BalanceNetworkController> balanceNetworkControllerProvider,
      Provider<UserNetworkController> userNetworkControllerProvider,
      Provider<VehicleController> vehicleControllerProvider,
      Provider<UserManager> userManagerProvider) {
    this.parkingNetworkControllerProvider = parkingNetworkControllerProvider;
    this.eventBusProvider = eventBusProvider;
    this.vehicleNetworkControllerProvider = vehicleNetworkControllerProvider;
    this.balanceNetworkControllerProvider = balanceNetworkControllerProvider;
    this.userNetworkControllerProvider = userNetworkControllerProvider;
    this.vehicleControllerProvider = vehicleControllerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and only forwards them,
   * returning the result as the MembersInjector interface type.
   */
  public static MembersInjector<MapSlideUpBody> create(
      Provider<ParkingNetworkController> parkingNetworkControllerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<VehicleNetworkController> vehicleNetworkControllerProvider,
      Provider<BalanceNetworkController> balanceNetworkControllerProvider,
      Provider<UserNetworkController> userNetworkControllerProvider,
      Provider<VehicleController> vehicleControllerProvider,
      Provider<UserManager> userManagerProvider) {
    return new MapSlideUpBody_MembersInjector(
        parkingNetworkControllerProvider,
        eventBusProvider,
        vehicleNetworkControllerProvider,
        balanceNetworkControllerProvider,
        userNetworkControllerProvider,
        vehicleControllerProvider,
        userManagerProvider);
  }

  @Override
  public void injectMembers(MapSlideUpBody instance) {
    // The first two fields belong to the parent type and are set through its injector. The next
    // five are set through this class's own setters.
    MapSlideUpBodyParent_MembersInjector.injectParkingNetworkController(instance, parkingNetworkControllerProvider.get());
    MapSlideUpBodyParent_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectVehicleNetworkController(instance, vehicleNetworkControllerProvider.get());
    injectBalanceNetworkController(instance, balanceNetworkControllerProvider.get());
    injectUserNetworkController(instance, userNetworkControllerProvider.get());
    injectVehicleController(instance, vehicleControllerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Assigns straight to the field, which works only because the field is visible from this
   * package. There is no null check, so a null argument simply leaves the field null.
   */
  public static void injectVehicleNetworkController(MapSlideUpBody instance,
      VehicleNetworkController vehicleNetworkController) {
    instance.vehicleNetworkController = vehicleNetworkController;
  }

  public static void injectBalanceNetworkController(MapSlideUpBody instance,
      BalanceNetworkController balanceNetworkController) {
    instance.balanceNetworkController = balanceNetworkController;
  }

  public static void injectUserNetworkController(MapSlideUpBody instance,
      UserNetworkController userNetworkController) {
    instance.userNetworkController = userNetworkController;
  }

  public static void injectVehicleController(MapSlideUpBody instance,
      VehicleController vehicleController) {
    instance.vehicleController = vehicleController;
  }

  /**
   * Like the other setters, it overwrites any value already in the field, so injecting twice keeps
   * the latest one.
   */
  public static void injectUserManager(MapSlideUpBody instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
