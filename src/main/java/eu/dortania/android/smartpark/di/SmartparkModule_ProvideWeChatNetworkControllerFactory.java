/*
 * Dagger factory for WeChatNetworkController. get fetches the application and the bus from their
 * providers and hands them to the static provideWeChatNetworkController, which calls the module
 * and rejects a null result. create wraps the constructor for callers that only hold the module
 * and providers.
 */
package eu.dortania.android.smartpark.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.singleton.network.wechat.WeChatNetworkController;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Supplies a WeChatNetworkController from the application and event bus.
 */
public final class SmartparkModule_ProvideWeChatNetworkControllerFactory
    implements Factory<WeChatNetworkController> {
  private final SmartparkModule module;

  /**
   * Providers resolved only inside get, not when the factory is constructed.
   */
  private final Provider<SmartparkApplication> applicationProvider;

  private final Provider<EventBus> eventBusProvider;

  public SmartparkModule_ProvideWeChatNetworkControllerFactory(
      SmartparkModule module,
      Provider<SmartparkApplication> applicationProvider,
      Provider<EventBus> eventBusProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public WeChatNetworkController get() {
    // Application first, then the bus, in left-to-right order. No instance is kept, so each call
    // builds a new controller.
    return provideWeChatNetworkController(module, applicationProvider.get(), eventBusProvider.get());
  }

  public static SmartparkModule_ProvideWeChatNetworkControllerFactory create(
      SmartparkModule module,
      Provider<SmartparkApplication> applicationProvider,
      Provider<EventBus> eventBusProvider) {
    return new SmartparkModule_ProvideWeChatNetworkControllerFactory(module, applicationProvider, eventBusProvider);
  }

  public static WeChatNetworkController provideWeChatNetworkController(
      SmartparkModule instance,
      SmartparkApplication application,
      EventBus eventBus) {
    // A null from the module method throws NullPointerException rather than being passed on.
    return Preconditions.checkNotNull(
        instance.provideWeChatNetworkController(application, eventBus),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
