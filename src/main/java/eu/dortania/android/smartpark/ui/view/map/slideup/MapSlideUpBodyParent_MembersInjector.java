/*
 * Sets the two injected fields of a MapSlideUpBodyParent, the ParkingNetworkController and the
 * EventBus, from providers held by this injector. injectMembers takes one value from each provider
 * per call and writes it through the static helpers, which can also set a single field on their
 * own.
 */
package eu.dortania.android.smartpark.ui.view.map.slideup;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.network.ParkingNetworkController;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MapSlideUpBodyParent_MembersInjector implements MembersInjector<MapSlideUpBodyParent> {
  /**
   * The providers are stored rather than their values, so each injection asks them again.
   */
  private final Provider<ParkingNetworkController> parkingNetworkControllerProvider;

  private final Provider<EventBus> eventBusProvider;

  public MapSlideUpBodyParent_MembersInjector(
      Provider<ParkingNetworkController> parkingNetworkControllerProvider,
      Provider<EventBus> eventBusProvider) {
    this.parkingNetworkControllerProvider = parkingNetworkControllerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<MapSlideUpBodyParent> create(
      Provider<ParkingNetworkController> parkingNetworkControllerProvider,
      Provider<EventBus> eventBusProvider) {
    return new MapSlideUpBodyParent_MembersInjector(parkingNetworkControllerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(MapSlideUpBodyParent instance) {
    // Whether every instance gets the same controller and bus depends on the providers' scope.
    injectParkingNetworkController(instance, parkingNetworkControllerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectParkingNetworkController(MapSlideUpBodyParent instance,
      ParkingNetworkController parkingNetworkController) {
    // Writes the field directly, with no null check.
    instance.parkingNetworkController = parkingNetworkController;
  }

  public static void injectEventBus(MapSlideUpBodyParent instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
