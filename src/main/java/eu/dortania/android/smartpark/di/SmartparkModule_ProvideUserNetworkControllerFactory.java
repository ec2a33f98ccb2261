/*
 * Produces UserNetworkController objects, which the UserManager factory in this package takes as
 * one of its inputs. get fetches a SessionManager, an EventBus and a ServiceGenerator from their
 * providers. The static helper passes them to the module's provideUserNetworkController and
 * rejects null. The factory stores no controller, so each get call invokes the module method
 * again.
 */
package eu.dortania.android.smartpark.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.dortania.android.smartpark.rest.ServiceGenerator;
import eu.dortania.android.smartpark.singleton.network.UserNetworkController;
import eu.dortania.android.smartpark.singleton.user.SessionManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SmartparkModule_ProvideUserNetworkControllerFactory
    implements Factory<UserNetworkController> {
  /**
   * A single module instance serves every call made through this factory.
   */
  private final SmartparkModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public SmartparkModule_ProvideUserNetworkControllerFactory(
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
  public UserNetworkController get() {
    // Providers are resolved left to right on each call. A provider that throws prevents the
    // module method from running.
    return provideUserNetworkController(
        module,
        sessionManagerProvider.get(),
        eventBusProvider.get(),
        serviceGeneratorProvider.get());
  }

  public static SmartparkModule_ProvideUserNetworkControllerFactory create(
      SmartparkModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new SmartparkModule_ProvideUserNetworkControllerFactory(
        module, sessionManagerProvider, eventBusProvider, serviceGeneratorProvider);
  }

  /**
   * Can be called with already-resolved dependencies and no factory. checkNotNull raises a
   * NullPointerException with the message below on a null result.
   */
  public static UserNetworkController provideUserNetworkController(
      SmartparkModule instance,
      SessionManager sessionManager,
      EventBus eventBus,
      ServiceGenerator serviceGenerator) {
    return Preconditions.checkNotNull(
        instance.provideUserNetworkController(sessionManager, eventBus, serviceGenerator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
