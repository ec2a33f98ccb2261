/*
 * Builds UserManager objects, which need the widest set of inputs in this package. Ten
 * dependencies, from the application and preferences through the security, intent, network,
 * session, vehicle and push managers, are pulled from providers and passed to the module's
 * provideUser. The constructor and create only record the module and the providers. Nothing is
 * resolved until get runs, and get then resolves every provider and passes the values through the
 * static helper, which rejects a null result. No built UserManager is kept, so each get call runs
 * the module method again.
 */
package eu.dortania.android.smartpark.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.rest.ServiceGenerator;
import eu.dortania.android.smartpark.singleton.SecurityManager;
import eu.dortania.android.smartpark.singleton.VehicleController;
import eu.dortania.android.smartpark.singleton.network.UserNetworkController;
import eu.dortania.android.smartpark.singleton.notification.BaiduPushManager;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.user.SessionManager;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.singleton.utils.Preferences;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SmartparkModule_ProvideUserFactory implements Factory<UserManager> {
  /**
   * The module whose provideUser method performs the construction. It is shared by every get call
   * on this factory instance.
   */
  private final SmartparkModule module;

  private final Provider<SmartparkApplication> applicationProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SecurityManager> securityManagerProvider;

  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * The user manager receives a ServiceGenerator directly and also a UserNetworkController, which
   * has its own factory in this package with its own ServiceGenerator input.
   */
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<UserNetworkController> userNetworkControllerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<VehicleController> vehicleControllerProvider;

  private final Provider<BaiduPushManager> baiduPushManagerProvider;

  public SmartparkModule_ProvideUserFactory(
      SmartparkModule module,
      Provider<SmartparkApplication> applicationProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserNetworkController> userNetworkControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<VehicleController> vehicleControllerProvider,
      Provider<BaiduPushManager> baiduPushManagerProvider) {
    // The constructor only stores references and calls no provider. Dependency resolution is
    // deferred until get, so building the factory cannot trigger construction of any of the ten
    // inputs.
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.userNetworkControllerProvider = userNetworkControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.vehicleControllerProvider = vehicleControllerProvider;
    this.baiduPushManagerProvider = baiduPushManagerProvider;
  }

  @Override
  public UserManager get() {
    // All ten providers are queried on every call, in the listed order. If any one throws, the
    // earlier ones have already been resolved but provideUser is never called.
    return provideUser(
        module,
        applicationProvider.get(),
        preferencesProvider.get(),
        securityManagerProvider.get(),
        intentManagerProvider.get(),
        eventBusProvider.get(),
        serviceGeneratorProvider.get(),
        userNetworkControllerProvider.get(),
        sessionManagerProvider.get(),
        vehicleControllerProvider.get(),
        baiduPushManagerProvider.get());
  }

  /**
   * Equivalent to the constructor. The argument order must match the constructor's parameter list,
   * which create passes through unchanged.
   */
  public static SmartparkModule_ProvideUserFactory create(
      SmartparkModule module,
      Provider<SmartparkApplication> applicationProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<UserNetworkController> userNetworkControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<VehicleController> vehicleControllerProvider,
      Provider<BaiduPushManager> baiduPushManagerProvider) {
    return new SmartparkModule_ProvideUserFactory(
        module,
        applicationProvider,
        preferencesProvider,
        securityManagerProvider,
        intentManagerProvider,
        eventBusProvider,
        serviceGeneratorProvider,
        userNetworkControllerProvider,
        sessionManagerProvider,
        vehicleControllerProvider,
        baiduPushManagerProvider);
  }

  /**
   * Static so the module method can be invoked directly with already-resolved dependencies. The
   * ten parameter types are all distinct, so passing them to the module in a mismatched order
   * would fail to compile instead of silently swapping arguments.
   */
  public static UserManager provideUser(
      SmartparkModule instance,
      SmartparkApplication application,
      Preferences preferences,
      SecurityManager securityManager,
      IntentManager intentManager,
      EventBus eventBus,
      ServiceGenerator serviceGenerator,
      UserNetworkController userNetworkController,
      SessionManager sessionManager,
      VehicleController vehicleController,
      BaiduPushManager baiduPushManager) {
    // A null from provideUser makes checkNotNull throw a NullPointerException with the message
    // below, so no null UserManager reaches the graph.
    return Preconditions.checkNotNull(
        instance.provideUser(
            application,
            preferences,
            securityManager,
            intentManager,
            eventBus,
            serviceGenerator,
            userNetworkController,
            sessionManager,
            vehicleController,
            baiduPushManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
