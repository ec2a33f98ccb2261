/*
 * Produces ParkingNetworkController objects from the same three inputs the balance and vehicle
 * factories use: a SessionManager, an EventBus and a ServiceGenerator. get resolves them from
 * their providers, and the static helper passes them to the module's provideParkingController and
 * checks the result for null. Only the module and the providers are stored, so repeated get calls
 * repeat the module call rather than reuse an earlier controller.
 */
package eu.dortania.android.smartpark.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.dortania.android.smartpark.rest.ServiceGenerator;
import eu.dortania.android.smartpark.singleton.network.ParkingNetworkController;
import eu.dortania.android.smartpark.singleton.user.SessionManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SmartparkModule_ProvideParkingControllerFactory
    implements Factory<ParkingNetworkController> {
  /**
   * Holds the module whose provideParkingController does the construction. Every get call on this
   * factory goes through this one object.
   */
  private final SmartparkModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public SmartparkModule_ProvideParkingControllerFactory(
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
  public ParkingNetworkController get() {
    // Each dependency is fetched fresh from its provider, left to right. A failing provider aborts
    // the call before any controller exists.
    return provideParkingController(
        module,
        sessionManagerProvider.get(),
        eventBusProvider.get(),
        serviceGeneratorProvider.get());
  }

  public static SmartparkModule_ProvideParkingControllerFactory create(
      SmartparkModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new SmartparkModule_ProvideParkingControllerFactory(
        module, sessionManagerProvider, eventBusProvider, serviceGeneratorProvider);
  }

  /**
   * This helper is static, so code that already holds the dependencies can build a controller
   * without the providers. A null from the module ends in a NullPointerException with the message
   * below.
   */
  public static ParkingNetworkController provideParkingController(
      SmartparkModule instance,
      SessionManager sessionManager,
      EventBus eventBus,
      ServiceGenerator serviceGenerator) {
    return Preconditions.checkNotNull(
        instance.provideParkingController(sessionManager, eventBus, serviceGenerator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
