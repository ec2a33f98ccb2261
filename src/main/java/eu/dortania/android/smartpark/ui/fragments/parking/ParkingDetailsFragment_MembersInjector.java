/*
 * Fills the fragment's @Inject fields from Dagger providers. injectMembers takes one instance from
 * each provider and hands the event bus to the base fragment's injector. It then writes the other
 * four fields through static setters that assign them directly, which works only because those
 * fields are non-private and in the same package.
 */
package eu.dortania.android.smartpark.ui.fragments.parking;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.VehicleController;
import eu.dortania.android.smartpark.singleton.network.ParkingNetworkController;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.ui.fragments.base.EventBusBaseFragment_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * ParkingDetailsFragment calls this indirectly through its component's inject(this) in
 * onCreateView.
 */
public final class ParkingDetailsFragment_MembersInjector implements MembersInjector<ParkingDetailsFragment> {
  /**
   * Its value goes to the base fragment's field through EventBusBaseFragment_MembersInjector, not
   * to a field declared in ParkingDetailsFragment.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<VehicleController> vehicleControllerProvider;

  private final Provider<ParkingNetworkController> parkingNetworkControllerProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers, so each injection gets
   * whatever its provider returns at that moment.
   */
  public ParkingDetailsFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<VehicleController> vehicleControllerProvider,
      Provider<ParkingNetworkController> parkingNetworkControllerProvider,
      Provider<UserManager> userManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.vehicleControllerProvider = vehicleControllerProvider;
    this.parkingNetworkControllerProvider = parkingNetworkControllerProvider;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Same as the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ParkingDetailsFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<VehicleController> vehicleControllerProvider,
      Provider<ParkingNetworkController> parkingNetworkControllerProvider,
      Provider<UserManager> userManagerProvider) {
    return new ParkingDetailsFragment_MembersInjector(
        eventBusProvider,
        intentManagerProvider,
        vehicleControllerProvider,
        parkingNetworkControllerProvider,
        userManagerProvider);
  }

  @Override
  public void injectMembers(ParkingDetailsFragment instance) {
    // The base-class field is filled first, then this class's fields; get() is called once per
    // provider for each call.
    EventBusBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectVehicleController(instance, vehicleControllerProvider.get());
    injectParkingNetworkController(instance, parkingNetworkControllerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
  }

  /**
   * Static, so a single field can be set without building an injector.
   */
  public static void injectIntentManager(ParkingDetailsFragment instance,
      IntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectVehicleController(ParkingDetailsFragment instance,
      VehicleController vehicleController) {
    instance.vehicleController = vehicleController;
  }

  public static void injectParkingNetworkController(ParkingDetailsFragment instance,
      ParkingNetworkController parkingNetworkController) {
    instance.parkingNetworkController = parkingNetworkController;
  }

  public static void injectUserManager(ParkingDetailsFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }
}
