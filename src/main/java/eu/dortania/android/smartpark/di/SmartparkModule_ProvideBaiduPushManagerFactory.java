/*
 * Dagger factory for BaiduPushManager. get draws the application, the event bus and
 * UserNetworkController from three providers and passes them, with the module, to the static
 * provideBaiduPushManager. That method calls SmartparkModule.provideBaiduPushManager and refuses a
 * null result. create builds the factory from the module and providers.
 */
package eu.dortania.android.smartpark.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.singleton.network.UserNetworkController;
import eu.dortania.android.smartpark.singleton.notification.BaiduPushManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Supplies a BaiduPushManager from the application, event bus and user network controller.
 */
public final class SmartparkModule_ProvideBaiduPushManagerFactory
    implements Factory<BaiduPushManager> {
  private final SmartparkModule module;

  /**
   * The providers are held unresolved and queried only inside get, so the factory can exist before
   * any of its dependencies have been built.
   */
  private final Provider<SmartparkApplication> applicationProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserNetworkController> userNetworkControllerProvider;

  public SmartparkModule_ProvideBaiduPushManagerFactory(
      SmartparkModule module,
      Provider<SmartparkApplication> applicationProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UserNetworkController> userNetworkControllerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.eventBusProvider = eventBusProvider;
    this.userNetworkControllerProvider = userNetworkControllerProvider;
  }

  @Override
  public BaiduPushManager get() {
    // The arguments are evaluated left to right; if one provider throws, the later ones are not
    // called and no manager is built. Each call builds a new manager, since this class keeps no
    // result.
    return provideBaiduPushManager(module, applicationProvider.get(), eventBusProvider.get(), userNetworkControllerProvider.get());
  }

  public static SmartparkModule_ProvideBaiduPushManagerFactory create(
      SmartparkModule module,
      Provider<SmartparkApplication> applicationProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UserNetworkController> userNetworkControllerProvider) {
    return new SmartparkModule_ProvideBaiduPushManagerFactory(module, applicationProvider, eventBusProvider, userNetworkControllerProvider);
  }

  /**
   * Can be called directly with ready instances, skipping the providers entirely.
   */
  public static BaiduPushManager provideBaiduPushManager(
      SmartparkModule instance,
      SmartparkApplication application,
      EventBus eventBus,
      UserNetworkController userNetworkController) {
    // A null from the module method throws NullPointerException rather than being passed on.
    return Preconditions.checkNotNull(
        instance.provideBaiduPushManager(application, eventBus, userNetworkController),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
