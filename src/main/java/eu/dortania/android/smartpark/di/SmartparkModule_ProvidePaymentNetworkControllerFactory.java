/*
 * Hands out PaymentNetworkController objects by fetching a SessionManager, an EventBus and a
 * ServiceGenerator from providers and giving them to the module's providePaymentNetworkController.
 * Construction is split into two steps: get resolves the providers, and the static helper does the
 * module call and the null check. Nothing built is cached, so each get call repeats both steps.
 */
package eu.dortania.android.smartpark.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.dortania.android.smartpark.rest.ServiceGenerator;
import eu.dortania.android.smartpark.singleton.network.PaymentNetworkController;
import eu.dortania.android.smartpark.singleton.user.SessionManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SmartparkModule_ProvidePaymentNetworkControllerFactory
    implements Factory<PaymentNetworkController> {
  /**
   * The same module object serves every get call made on this factory instance.
   */
  private final SmartparkModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public SmartparkModule_ProvidePaymentNetworkControllerFactory(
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
  public PaymentNetworkController get() {
    // All three providers are queried on every call, in the order the module method takes them. An
    // exception from any of them propagates before the module is called.
    return providePaymentNetworkController(
        module,
        sessionManagerProvider.get(),
        eventBusProvider.get(),
        serviceGeneratorProvider.get());
  }

  public static SmartparkModule_ProvidePaymentNetworkControllerFactory create(
      SmartparkModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new SmartparkModule_ProvidePaymentNetworkControllerFactory(
        module, sessionManagerProvider, eventBusProvider, serviceGeneratorProvider);
  }

  /**
   * The module's return value must be non-null. Otherwise checkNotNull throws a
   * NullPointerException with the message below instead of handing null to the graph.
   */
  public static PaymentNetworkController providePaymentNetworkController(
      SmartparkModule instance,
      SessionManager sessionManager,
      EventBus eventBus,
      ServiceGenerator serviceGenerator) {
    return Preconditions.checkNotNull(
        instance.providePaymentNetworkController(sessionManager, eventBus, serviceGenerator),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
