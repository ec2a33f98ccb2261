/*
 * Creates VehicleNetworkController objects from a SessionManager, an EventBus and a
 * ServiceGenerator, the same inputs the balance, parking, payment and user network factories take.
 * get pulls each from its provider, and the static helper calls the module's
 * provideVehicleNetworkController and rejects a null return. The factory holds only the module and
 * the providers, so repeated get calls repeat the module call rather than reuse an earlier result.
 */
package eu.dortania.android.smartpark.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.dortania.android.smartpark.rest.ServiceGenerator;
import eu.dortania.android.smartpark.singleton.network.VehicleNetworkController;
import eu.dortania.android.smartpark.singleton.user.SessionManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SmartparkModule_ProvideVehicleNetworkControllerFactory
    implements Factory<VehicleNetworkController> {
  /**
   * The module that performs construction. It is shared across all get calls on this factory.
   */
  private final SmartparkModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public SmartparkModule_ProvideVehicleNetworkControllerFactory(
      SmartparkModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public VehicleNetworkController get() {
    // Dependencies come fresh from their providers on every call, in parameter order. A throwing
    // provider prevents any controller from being built.
    return provideVehicleNetworkController(
        module,
        sessionManagerProvider.get(),
        eventBusProvider.get(),
        serviceGeneratorProvider.get());
  }

  public static SmartparkModule_ProvideVehicleNetworkControllerFactory create(
      SmartparkModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new SmartparkModule_ProvideVehicleNetworkControllerFactory(
        module, sessionManagerProvider, eventBusProvider, serviceGeneratorProvider);
  }

  /**
   * Callers holding the three dependencies can build a controller here without a factory.
   * checkNotNull turns a null module result into a NullPointerException with the message below.
   */
  public static VehicleNetworkController provideVehicleNetworkController(
      SmartparkModule instance,
      SessionManager sessionManager,
      EventBus eventBus,
      ServiceGenerator serviceGenerator) {
    return Preconditions.checkNotNull(
        instance.provideVehicleNetworkController(sessionManager, eventBus, serviceGenerator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
