/*
 * Fills every injected field of a MainActivity, across its class hierarchy, from twelve providers.
 * injectMembers works in a fixed order. First come BaseActivity's two fields, then
 * EventBusActivity's event bus, then DrawerActivity's six fields. Last are MainActivity's own
 * three, set through the static methods at the end, which assign the package-private fields
 * directly. IntentManager appears twice, for BaseActivity's and DrawerActivity's fields.
 * Preferences appears twice, for DrawerActivity's and MainActivity's fields.
 */
package eu.dortania.android.smartpark.ui.activities;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.rest.ServiceGenerator;
import eu.dortania.android.smartpark.singleton.SecurityManager;
import eu.dortania.android.smartpark.singleton.VehicleController;
import eu.dortania.android.smartpark.singleton.network.UserNetworkController;
import eu.dortania.android.smartpark.singleton.notification.BaiduPushManager;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.singleton.utils.Preferences;
import eu.dortania.android.smartpark.singleton.utils.localization.LocalisationManager;
import eu.dortania.android.smartpark.ui.activities.base.BaseActivity_MembersInjector;
import eu.dortania.android.smartpark.ui.activities.base.DrawerActivity_MembersInjector;
import eu.dortania.android.smartpark.ui.activities.base.EventBusActivity_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Feeds BaseActivity's intentManager; intentManagerProvider2 feeds DrawerActivity's.
   */
  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<LocalisationManager> localisationManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  private final Provider<IntentManager> intentManagerProvider2;

  private final Provider<VehicleController> vehicleControllerProvider;

  /**
   * Feeds DrawerActivity's preferences; preferencesProvider2 feeds MainActivity's own field.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<SecurityManager> securityManagerProvider;

  private final Provider<Preferences> preferencesProvider2;

  private final Provider<UserNetworkController> userNetworkControllerProvider;

  private final Provider<BaiduPushManager> baiduPushManagerProvider;

  /**
   * The twelve providers are taken by position and stored one per field. Two pairs share a type,
   * so swapping either pair still compiles but injects into the wrong field. create, this
   * constructor and the field list must therefore keep the same order.
   */
  public MainActivity_MembersInjector(Provider<IntentManager> intentManagerProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<IntentManager> intentManagerProvider2,
      Provider<VehicleController> vehicleControllerProvider,
      Provider<Preferences> preferencesProvider, Provider<UserManager> userManagerProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<Preferences> preferencesProvider2,
      Provider<UserNetworkController> userNetworkControllerProvider,
      Provider<BaiduPushManager> baiduPushManagerProvider) {
    this.intentManagerProvider = intentManagerProvider;
    this.localisationManagerProvider = localisationManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
    this.intentManagerProvider2 = intentManagerProvider2;
    this.vehicleControllerProvider = vehicleControllerProvider;
    this.preferencesProvider = preferencesProvider;
    this.userManagerProvider = userManagerProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.preferencesProvider2 = preferencesProvider2;
    this.userNetworkControllerProvider = userNetworkControllerProvider;
    this.baiduPushManagerProvider = baiduPushManagerProvider;
  }

  /**
   * Static factory with the same parameters, in the same order, as the constructor.
   */
  public static MembersInjector<MainActivity> create(Provider<IntentManager> intentManagerProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider,
      Provider<IntentManager> intentManagerProvider2,
      Provider<VehicleController> vehicleControllerProvider,
      Provider<Preferences> preferencesProvider, Provider<UserManager> userManagerProvider,
      Provider<SecurityManager> securityManagerProvider,
      Provider<Preferences> preferencesProvider2,
      Provider<UserNetworkController> userNetworkControllerProvider,
      Provider<BaiduPushManager> baiduPushManagerProvider) {
    return new MainActivity_MembersInjector(intentManagerProvider, localisationManagerProvider, eventBusProvider, serviceGeneratorProvider, intentManagerProvider2, vehicleControllerProvider, preferencesProvider, userManagerProvider, securityManagerProvider, preferencesProvider2, userNetworkControllerProvider, baiduPushManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Superclass fields are filled before MainActivity's own. Each get() runs once per field on
    // every call.
    BaseActivity_MembersInjector.injectIntentManager(instance, intentManagerProvider.get());
    BaseActivity_MembersInjector.injectLocalisationManager(instance, localisationManagerProvider.get());
    EventBusActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // DrawerActivity receives six fields here. They include the UserManager and SecurityManager
    // that MainActivity uses as userManager and securityManager.
    DrawerActivity_MembersInjector.injectServiceGenerator(instance, serviceGeneratorProvider.get());
    DrawerActivity_MembersInjector.injectIntentManager(instance, intentManagerProvider2.get());
    DrawerActivity_MembersInjector.injectVehicleController(instance, vehicleControllerProvider.get());
    DrawerActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    DrawerActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    DrawerActivity_MembersInjector.injectSecurityManager(instance, securityManagerProvider.get());
    // MainActivity's own fields come last. Its preferences come from the second Preferences
    // provider, not the one given to DrawerActivity.
    injectPreferences(instance, preferencesProvider2.get());
    injectUserNetworkController(instance, userNetworkControllerProvider.get());
    // The push manager must be set here before MainActivity.onCreate calls startPushService on it.
    injectBaiduPushManager(instance, baiduPushManagerProvider.get());
  }

  /**
   * Each static setter writes one field without checks, so whatever the provider returned, null
   * included, is stored as it is.
   */
  public static void injectPreferences(MainActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectUserNetworkController(MainActivity instance,
      UserNetworkController userNetworkController) {
    instance.userNetworkController = userNetworkController;
  }

  public static void injectBaiduPushManager(MainActivity instance,
      BaiduPushManager baiduPushManager) {
    instance.baiduPushManager = baiduPushManager;
  }
}
