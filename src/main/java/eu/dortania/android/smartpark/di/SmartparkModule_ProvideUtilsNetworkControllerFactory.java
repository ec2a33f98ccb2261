/*
 * Supplies UtilsNetworkController objects. Unlike the other network-controller factories here, it
 * takes Preferences in place of a SessionManager, together with an EventBus and a
 * ServiceGenerator. get resolves the three from providers, and the static helper hands them to the
 * module's provideUtilsNetworkController and checks for null. Nothing is cached, so each get call
 * repeats the module call.
 */
package eu.dortania.android.smartpark.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.dortania.android.smartpark.rest.ServiceGenerator;
import eu.dortania.android.smartpark.singleton.network.UtilsNetworkController;
import eu.dortania.android.smartpark.singleton.utils.Preferences;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SmartparkModule_ProvideUtilsNetworkControllerFactory
    implements Factory<UtilsNetworkController> {
  private final SmartparkModule module;

  /**
   * The order of these providers differs from the session-based controllers: EventBus comes first
   * and Preferences last, matching the module method's parameters.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<Preferences> preferencesProvider;

  public SmartparkModule_ProvideUtilsNetworkControllerFactory(
      SmartparkModule module,
      Provider<EventBus> eventBusProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UtilsNetworkController get() {
    // Each call queries the event bus, service generator and preferences providers in that order.
    // An exception from any of them skips the module method.
    return provideUtilsNetworkController(
        module, eventBusProvider.get(), serviceGeneratorProvider.get(), preferencesProvider.get());
  }

  public static SmartparkModule_ProvideUtilsNetworkControllerFactory create(
      SmartparkModule module,
      Provider<EventBus> eventBusProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<Preferences> preferencesProvider) {
    return new SmartparkModule_ProvideUtilsNetworkControllerFactory(
        module, eventBusProvider, serviceGeneratorProvider, preferencesProvider);
  }

  /**
   * A null from the module becomes a NullPointerException with the message below instead of a null
   * controller in the graph.
   */
  public static UtilsNetworkController provideUtilsNetworkController(
      SmartparkModule instance,
      EventBus eventBus,
      ServiceGenerator serviceGenerator,
      Preferences preferences) {
    return Preconditions.checkNotNull(
        instance.provideUtilsNetworkController(eventBus, serviceGenerator, preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
