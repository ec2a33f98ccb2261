/*
 * Fills the injectable fields of a BaiduMapFragment from three providers: the event bus, the
 * parking network controller and the utils network controller. injectMembers asks each provider
 * for a value once per call and assigns it. The event bus goes through the base fragment's
 * injector, and the two controllers go through this class's static setters, which write the fields
 * directly.
 */
package eu.dortania.android.smartpark.ui.fragments.maps.Baidu;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.network.ParkingNetworkController;
import eu.dortania.android.smartpark.singleton.network.UtilsNetworkController;
import eu.dortania.android.smartpark.ui.fragments.base.EventBusBaseFragment_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BaiduMapFragment_MembersInjector implements MembersInjector<BaiduMapFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ParkingNetworkController> parkingNetworkControllerProvider;

  private final Provider<UtilsNetworkController> utilsNetworkControllerProvider;

  public BaiduMapFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<ParkingNetworkController> parkingNetworkControllerProvider,
      Provider<UtilsNetworkController> utilsNetworkControllerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.parkingNetworkControllerProvider = parkingNetworkControllerProvider;
    this.utilsNetworkControllerProvider = utilsNetworkControllerProvider;
  }

  /**
   * Does the same as the constructor. The providers are only stored here, so no dependency is
   * obtained until injectMembers runs.
   */
  public static MembersInjector<BaiduMapFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<ParkingNetworkController> parkingNetworkControllerProvider,
      Provider<UtilsNetworkController> utilsNetworkControllerProvider) {
    return new BaiduMapFragment_MembersInjector(
        eventBusProvider, parkingNetworkControllerProvider, utilsNetworkControllerProvider);
  }

  @Override
  public void injectMembers(BaiduMapFragment instance) {
    // The event bus field is set through the base fragment's injector rather than by a setter in
    // this class.
    EventBusBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectParkingNetworkController(instance, parkingNetworkControllerProvider.get());
    injectUtilsNetworkController(instance, utilsNetworkControllerProvider.get());
  }

  /**
   * Static, so a caller that already holds a controller can set the field without a provider.
   * Nothing is checked, so a null argument is stored as given.
   */
  public static void injectParkingNetworkController(
      BaiduMapFragment instance, ParkingNetworkController parkingNetworkController) {
    instance.parkingNetworkController = parkingNetworkController;
  }

  public static void injectUtilsNetworkController(
      BaiduMapFragment instance, UtilsNetworkController utilsNetworkController) {
    instance.utilsNetworkController = utilsNetworkController;
  }
}
