/*
 * Builds BalanceNetworkController objects for the dependency graph. get pulls a SessionManager, an
 * EventBus and a ServiceGenerator from their providers and passes them to the module's
 * provideBalanceController through a static helper that rejects null. The factory stores only the
 * module and the providers, never a built controller, so each get call runs the module method
 * again.
 */
package eu.dortania.android.smartpark.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.dortania.android.smartpark.rest.ServiceGenerator;
import eu.dortania.android.smartpark.singleton.network.BalanceNetworkController;
import eu.dortania.android.smartpark.singleton.user.SessionManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SmartparkModule_ProvideBalanceControllerFactory
    implements Factory<BalanceNetworkController> {
  private final SmartparkModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public SmartparkModule_ProvideBalanceControllerFactory(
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
  public BalanceNetworkController get() {
    // Providers are asked in parameter order on every call. If one throws, the module method is
    // never reached and no controller is built.
    return provideBalanceController(
        module,
        sessionManagerProvider.get(),
        eventBusProvider.get(),
        serviceGeneratorProvider.get());
  }

  public static SmartparkModule_ProvideBalanceControllerFactory create(
      SmartparkModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new SmartparkModule_ProvideBalanceControllerFactory(
        module, sessionManagerProvider, eventBusProvider, serviceGeneratorProvider);
  }

  /**
   * Callers that already hold the three dependencies can use this without a factory instance.
   * checkNotNull throws a NullPointerException carrying the message below when the module returns
   * null, so a null controller never enters the graph.
   */
  public static BalanceNetworkController provideBalanceController(
      SmartparkModule instance,
      SessionManager sessionManager,
      EventBus eventBus,
      ServiceGenerator serviceGenerator) {
    return Preconditions.checkNotNull(
        instance.provideBalanceController(sessionManager, eventBus, serviceGenerator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
