/*
 * Dagger factory for VehicleController. get resolves the bus, Preferences and
 * VehicleNetworkController through their providers and forwards them to the static
 * provideVehicles. That method calls SmartparkModule.provideVehicles and rejects a null return.
 * create and the static method let callers use the factory or the module call without constructing
 * the factory themselves.
 */
package eu.dortania.android.smartpark.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.dortania.android.smartpark.singleton.VehicleController;
import eu.dortania.android.smartpark.singleton.network.VehicleNetworkController;
import eu.dortania.android.smartpark.singleton.utils.Preferences;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Supplies a VehicleController from the event bus, preferences and vehicle network controller.
 */
public final class SmartparkModule_ProvideVehiclesFactory
    implements Factory<VehicleController> {
  private final SmartparkModule module;

  /**
   * Kept as providers, so each dependency is fetched at get time rather than at construction.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<VehicleNetworkController> vehicleNetworkControllerProvider;

  public SmartparkModule_ProvideVehiclesFactory(
      SmartparkModule module,
      Provider<EventBus> eventBusProvider,
      Provider<Preferences> preferencesProvider,
      Provider<VehicleNetworkController> vehicleNetworkControllerProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.preferencesProvider = preferencesProvider;
    this.vehicleNetworkControllerProvider = vehicleNetworkControllerProvider;
  }

  @Override
  public VehicleController get() {
    // The providers are queried in argument order: bus, then Preferences, then the network
    // controller. If one throws, the later ones are not reached. The factory caches nothing, so
    // every call goes through the module again.
    return provideVehicles(module, eventBusProvider.get(), preferencesProvider.get(), vehicleNetworkControllerProvider.get());
  }

  public static SmartparkModule_ProvideVehiclesFactory create(
      SmartparkModule module,
      Provider<EventBus> eventBusProvider,
      Provider<Preferences> preferencesProvider,
      Provider<VehicleNetworkController> vehicleNetworkControllerProvider) {
    return new SmartparkModule_ProvideVehiclesFactory(module, eventBusProvider, preferencesProvider, vehicleNetworkControllerProvider);
  }

  /**
   * Takes already-built dependencies, so a caller that has them can skip the providers.
   */
  public static VehicleController provideVehicles(
      SmartparkModule instance,
      EventBus eventBus,
      Preferences preferences,
      VehicleNetworkController vehicleNetworkController) {
    // A null from the module method throws NullPointerException rather than being passed on.
    return Preconditions.checkNotNull(
        instance.provideVehicles(eventBus, preferences, vehicleNetworkController),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
