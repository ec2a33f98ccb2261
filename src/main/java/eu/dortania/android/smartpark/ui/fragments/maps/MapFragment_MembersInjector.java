/*
 * Fills the dependency fields of a MapFragment from nine javax.inject providers using Dagger's
 * MembersInjector contract. The constructor or create only stores the providers. Each
 * injectMembers call then asks every provider for a value and hands it to a matching static
 * setter, which writes one field of the fragment. The event bus is the exception: it goes through
 * EventBusBaseFragment_MembersInjector, because that field belongs to the base fragment. The
 * static setters can also be called alone to set a single field. The fields are assigned directly,
 * so they must stay visible to this package.
 */
package eu.dortania.android.smartpark.ui.fragments.maps;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.VehicleController;
import eu.dortania.android.smartpark.singleton.network.BalanceNetworkController;
import eu.dortania.android.smartpark.singleton.network.ParkingNetworkController;
import eu.dortania.android.smartpark.singleton.network.UtilsNetworkController;
import eu.dortania.android.smartpark.singleton.network.VehicleNetworkController;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.singleton.utils.Preferences;
import eu.dortania.android.smartpark.ui.fragments.base.EventBusBaseFragment_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  /**
   * Supplies the event bus written into the field inherited from the event-bus base fragment, not
   * into a field declared by MapFragment.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<BalanceNetworkController> balanceNetworkControllerProvider;

  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<ParkingNetworkController> parkingNetworkControllerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UtilsNetworkController> utilsNetworkControllerProvider;

  private final Provider<VehicleController> vehicleControllerProvider;

  private final Provider<VehicleNetworkController> vehicleNetworkControllerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until
   * injectMembers runs.
   */
  public MapFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<BalanceNetworkController> balanceNetworkControllerProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<ParkingNetworkController> parkingNetworkControllerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UtilsNetworkController> utilsNetworkControllerProvider,
      Provider<VehicleController> vehicleControllerProvider,
      Provider<VehicleNetworkController> vehicleNetworkControllerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.balanceNetworkControllerProvider = balanceNetworkControllerProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.parkingNetworkControllerProvider = parkingNetworkControllerProvider;
    this.preferencesProvider = preferencesProvider;
    this.userManagerProvider = userManagerProvider;
    this.utilsNetworkControllerProvider = utilsNetworkControllerProvider;
    this.vehicleControllerProvider = vehicleControllerProvider;
    this.vehicleNetworkControllerProvider = vehicleNetworkControllerProvider;
  }

  /**
   * Static factory with the same parameters in the same order as the constructor. It returns the
   * instance typed as the MembersInjector interface.
   */
  public static MembersInjector<MapFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<BalanceNetworkController> balanceNetworkControllerProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<ParkingNetworkController> parkingNetworkControllerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<UserManager> userManagerProvider,
      Provider<UtilsNetworkController> utilsNetworkControllerProvider,
      Provider<VehicleController> vehicleControllerProvider,
      Provider<VehicleNetworkController> vehicleNetworkControllerProvider) {
    return new MapFragment_MembersInjector(
        eventBusProvider,
        balanceNetworkControllerProvider,
        intentManagerProvider,
        parkingNetworkControllerProvider,
        preferencesProvider,
        userManagerProvider,
        utilsNetworkControllerProvider,
        vehicleControllerProvider,
        vehicleNetworkControllerProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // Delegated because eventBus is declared on the base fragment, and that class's injector owns
    // the assignment.
    EventBusBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectBalanceNetworkController(instance, balanceNetworkControllerProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectParkingNetworkController(instance, parkingNetworkControllerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectUtilsNetworkController(instance, utilsNetworkControllerProvider.get());
    injectVehicleController(instance, vehicleControllerProvider.get());
    injectVehicleNetworkController(instance, vehicleNetworkControllerProvider.get());
  }

  /**
   * Each static setter is a plain field assignment with no null check, so passing null leaves the
   * field null.
   */
  public static void injectBalanceNetworkController(
      MapFragment instance, BalanceNetworkController balanceNetworkController) {
    instance.balanceNetworkController = balanceNetworkController;
  }

  public static void injectIntentManager(MapFragment instance, IntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectParkingNetworkController(
      MapFragment instance, ParkingNetworkController parkingNetworkController) {
    instance.parkingNetworkController = parkingNetworkController;
  }

  public static void injectPreferences(MapFragment instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectUserManager(MapFragment instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectUtilsNetworkController(
      MapFragment instance, UtilsNetworkController utilsNetworkController) {
    instance.utilsNetworkController = utilsNetworkController;
  }

  public static void injectVehicleController(
      MapFragment instance, VehicleController vehicleController) {
    instance.vehicleController = vehicleController;
  }

  public static void injectVehicleNetworkController(
      MapFragment instance, VehicleNetworkController vehicleNetworkController) {
    instance.vehicleNetworkController = vehicleNetworkController;
  }
}
