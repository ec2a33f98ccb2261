/*
 * Builds one graph of app-wide services and hands them to the activities, fragments, dialogs,
 * custom views and broadcast receiver that ask for them. The Builder collects an AppModule, which
 * is required, and a SmartparkModule, which defaults to a fresh instance. build passes both to the
 * private constructor, whose initialize step wraps each module factory in DoubleCheck.provider, so
 * each service is created on its first request and then reused for the life of this component.
 * Each public inject overload forwards to a private helper that writes provider values into the
 * target through member-injector classes, superclass members before subclass members. Several
 * overloads do nothing at all.
 */
package eu.dortania.android.smartpark.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.domain.receiver.NetworkStateReceiver;
import eu.dortania.android.smartpark.domain.receiver.NetworkStateReceiver_MembersInjector;
import eu.dortania.android.smartpark.rest.ServiceGenerator;
import eu.dortania.android.smartpark.singleton.DeviceManager;
import eu.dortania.android.smartpark.singleton.VehicleController;
import eu.dortania.android.smartpark.singleton.network.BalanceNetworkController;
import eu.dortania.android.smartpark.singleton.network.ParkingNetworkController;
import eu.dortania.android.smartpark.singleton.network.PaymentNetworkController;
import eu.dortania.android.smartpark.singleton.network.UserNetworkController;
import eu.dortania.android.smartpark.singleton.network.UtilsNetworkController;
import eu.dortania.android.smartpark.singleton.network.VehicleNetworkController;
import eu.dortania.android.smartpark.singleton.network.wechat.WeChatNetworkController;
import eu.dortania.android.smartpark.singleton.notification.AlarmHelper;
import eu.dortania.android.smartpark.singleton.notification.BaiduPushManager;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.user.SessionManager;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.singleton.utils.AvatarConverter;
import eu.dortania.android.smartpark.singleton.utils.Preferences;
import eu.dortania.android.smartpark.singleton.utils.localization.LocalisationManager;
import eu.dortania.android.smartpark.ui.activities.AliPayActivity;
import eu.dortania.android.smartpark.ui.activities.AliPayActivity_MembersInjector;
import eu.dortania.android.smartpark.ui.activities.AppCrashActivity;
import eu.dortania.android.smartpark.ui.activities.AppCrashActivity_MembersInjector;
import eu.dortania.android.smartpark.ui.activities.CameraActivity;
import eu.dortania.android.smartpark.ui.activities.CameraActivity_MembersInjector;
import eu.dortania.android.smartpark.ui.activities.CheckSessionActivity;
import eu.dortania.android.smartpark.ui.activities.CheckSessionActivity_MembersInjector;
import eu.dortania.android.smartpark.ui.activities.LoginActivity;
import eu.dortania.android.smartpark.ui.activities.LoginActivity_MembersInjector;
import eu.dortania.android.smartpark.ui.activities.MainActivity;
import eu.dortania.android.smartpark.ui.activities.MainActivity_MembersInjector;
import eu.dortania.android.smartpark.ui.activities.PasswordRecoveryActivity;
import eu.dortania.android.smartpark.ui.activities.PasswordRecoveryActivity_MembersInjector;
import eu.dortania.android.smartpark.ui.activities.RegistrationActivity;
import eu.dortania.android.smartpark.ui.activities.SplashActivity;
import eu.dortania.android.smartpark.ui.activities.SplashActivity_MembersInjector;
import eu.dortania.android.smartpark.ui.activities.TutorialActivity;
import eu.dortania.android.smartpark.ui.activities.TutorialActivity_MembersInjector;
import eu.dortania.android.smartpark.ui.activities.base.BaseActivity;
import eu.dortania.android.smartpark.ui.activities.base.BaseActivity_MembersInjector;
import eu.dortania.android.smartpark.ui.activities.base.DrawerActivity;
import eu.dortania.android.smartpark.ui.activities.base.DrawerActivity_MembersInjector;
import eu.dortania.android.smartpark.ui.activities.base.EventBusActivity;
import eu.dortania.android.smartpark.ui.activities.base.EventBusActivity_MembersInjector;
import eu.dortania.android.smartpark.ui.adapters.navigation.NavigationDrawerAdapter;
import eu.dortania.android.smartpark.ui.adapters.parking.ParkingListItem;
import eu.dortania.android.smartpark.ui.fragments.AvatarSelectorFragment;
import eu.dortania.android.smartpark.ui.fragments.AvatarSelectorFragment_MembersInjector;
import eu.dortania.android.smartpark.ui.fragments.ConnectionLostFragment;
import eu.dortania.android.smartpark.ui.fragments.ListSelectorFragment;
import eu.dortania.android.smartpark.ui.fragments.ListSelectorFragment_MembersInjector;
import eu.dortania.android.smartpark.ui.fragments.aboutus.AboutUsFragment;
import eu.dortania.android.smartpark.ui.fragments.aboutus.AboutUsFragment_MembersInjector;
import eu.dortania.android.smartpark.ui.fragments.backlog.DebtScannerFragment;
import eu.dortania.android.smartpark.ui.fragments.backlog.DebtScannerFragment_MembersInjector;
import eu.dortania.android.smartpark.ui.fragments.backlog.DebtTypeFragment;
import eu.dortania.android.smartpark.ui.fragments.backlog.DebtTypeFragment_MembersInjector;
import eu.dortania.android.smartpark.ui.fragments.base.EventBusBaseFragment;
import eu.dortania.android.smartpark.ui.fragments.base.EventBusBaseFragment_MembersInjector;
import eu.dortania.android.smartpark.ui.fragments.base.InternetAlertFragment;
import eu.dortania.android.smartpark.ui.fragments.login.CheckSessionFragment;
import eu.dortania.android.smartpark.ui.fragments.login.CheckSessionFragment_MembersInjector;
import eu.dortania.android.smartpark.ui.fragments.login.LoginFragment;
import eu.dortania.android.smartpark.ui.fragments.login.LoginFragment_MembersInjector;
import eu.dortania.android.smartpark.ui.fragments.login.PasswordRecoveryFragment;
import eu.dortania.android.smartpark.ui.fragments.login.PasswordRecoveryFragment_MembersInjector;
import eu.dortania.android.smartpark.ui.fragments.login.PrivacyPolicyFragment;
import eu.dortania.android.smartpark.ui.fragments.login.PrivacyPolicyFragment_MembersInjector;
import eu.dortania.android.smartpark.ui.fragments.login.SessionUnAuthorizedFragment;
import eu.dortania.android.smartpark.ui.fragments.login.SessionUnAuthorizedFragment_MembersInjector;
import eu.dortania.android.smartpark.ui.fragments.maps.Baidu.BaiduMapFragment;
import eu.dortania.android.smartpark.ui.fragments.maps.Baidu.BaiduMapFragment_MembersInjector;
import eu.dortania.android.smartpark.ui.fragments.maps.MapFragment;
import eu.dortania.android.smartpark.ui.fragments.maps.MapFragment_MembersInjector;
import eu.dortania.android.smartpark.ui.fragments.maps.PlugInMapFragment;
import eu.dortania.android.smartpark.ui.fragments.maps.PlugInMapFragment_MembersInjector;
import eu.dortania.android.smartpark.ui.fragments.parking.ParkingDetailsFragment;
import eu.dortania.android.smartpark.ui.fragments.parking.ParkingDetailsFragment_MembersInjector;
import eu.dortania.android.smartpark.ui.fragments.parking.ParkingFragment;
import eu.dortania.android.smartpark.ui.fragments.parking.ParkingFragment_MembersInjector;
import eu.dortania.android.smartpark.ui.fragments.permit.PermitFragment;
import eu.dortania.android.smartpark.ui.fragments.permit.PermitFragment_MembersInjector;
import eu.dortania.android.smartpark.ui.fragments.registration.RegistrationFragment;
import eu.dortania.android.smartpark.ui.fragments.registration.RegistrationFragment_MembersInjector;
import eu.dortania.android.smartpark.ui.fragments.setting.SettingFragment;
import eu.dortania.android.smartpark.ui.fragments.setting.SettingFragment_MembersInjector;
import eu.dortania.android.smartpark.ui.fragments.tariff.TariffFragment;
import eu.dortania.android.smartpark.ui.fragments.user.CameraFragment;
import eu.dortania.android.smartpark.ui.fragments.user.UserEditFragment;
import eu.dortania.android.smartpark.ui.fragments.user.UserEditFragment_MembersInjector;
import eu.dortania.android.smartpark.ui.fragments.user.UserFragment;
import eu.dortania.android.smartpark.ui.fragments.user.UserFragment_MembersInjector;
import eu.dortania.android.smartpark.ui.fragments.vehicle.VehicleAddFragment;
import eu.dortania.android.smartpark.ui.fragments.vehicle.VehicleEditFragment;
import eu.dortania.android.smartpark.ui.fragments.vehicle.VehicleRegistrationFragment_MembersInjector;
import eu.dortania.android.smartpark.ui.fragments.vehicle.VehiclesFragment;
import eu.dortania.android.smartpark.ui.fragments.vehicle.VehiclesFragment_MembersInjector;
import eu.dortania.android.smartpark.ui.view.dialog.BasePaymentDialog_MembersInjector;
import eu.dortania.android.smartpark.ui.view.dialog.DebtDialog;
import eu.dortania.android.smartpark.ui.view.dialog.DebtDialog_MembersInjector;
import eu.dortania.android.smartpark.ui.view.dialog.ParkingDialog;
import eu.dortania.android.smartpark.ui.view.dialog.ParkingDialog_MembersInjector;
import eu.dortania.android.smartpark.ui.view.map.slideup.MapSlideUpBody;
import eu.dortania.android.smartpark.ui.view.map.slideup.MapSlideUpBodyParent;
import eu.dortania.android.smartpark.ui.view.map.slideup.MapSlideUpBodyParent_MembersInjector;
import eu.dortania.android.smartpark.ui.view.map.slideup.MapSlideUpBody_MembersInjector;
import eu.dortania.android.smartpark.ui.view.map.slideup.MapSlideUpHeader;
import eu.dortania.android.smartpark.ui.view.map.slideup.MapSlideUpHeader_MembersInjector;
import eu.dortania.android.smartpark.ui.view.navigation.DrawerHeaderView;
import eu.dortania.android.smartpark.ui.view.navigation.DrawerHeaderView_MembersInjector;
import eu.dortania.android.smartpark.ui.view.settings.UserSettingView;
import eu.dortania.android.smartpark.ui.view.settings.UserSettingView_MembersInjector;
import eu.dortania.android.smartpark.ui.view.user.UserHeaderView;
import eu.dortania.android.smartpark.ui.view.user.UserHeaderView_MembersInjector;
import eu.dortania.android.smartpark.ui.view.vehicle.VehicleAutoCompTextView;
import eu.dortania.android.smartpark.wxapi.WXPayEntryActivity;
import eu.dortania.android.smartpark.wxapi.WXPayEntryActivity_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Only builder() can create an instance, because the constructor is private. The twenty Provider
 * fields are written once, in initialize, and after that they are only read. Every inject helper
 * takes its values from these fields, so any two targets injected by the same component receive
 * the same service objects.
 */
public final class DaggerSmartparkComponent implements SmartparkComponent {
  private Provider<IntentManager> provideIntentManagerProvider;

  /**
   * The EventBus is the most widely shared dependency: eleven of the factories in initialize take
   * this provider, and most fragment and activity helpers inject it directly.
   */
  private Provider<EventBus> provideEventBusProvider;

  private Provider<LocalisationManager> provideLocalisationConfigProvider;

  private Provider<Preferences> providePreferencesProvider;

  private Provider<DeviceManager> provideDeviceManagerProvider;

  /**
   * Unlike the other fields, this one is assigned inside the argument list of the DeviceManager
   * factory call in initialize. It stays null until that statement runs, so every later factory
   * that takes the application depends on that statement coming first.
   */
  private Provider<SmartparkApplication> getApplicationProvider;

  private Provider<SessionManager> provideSessionManagerProvider;

  private Provider<ServiceGenerator> provideServiceGeneratorProvider;

  private Provider<VehicleNetworkController> provideVehicleNetworkControllerProvider;

  private Provider<VehicleController> provideVehiclesProvider;

  /**
   * The fully qualified name keeps this app type apart from java.lang.SecurityManager, which every
   * Java file can see without an import.
   */
  private Provider<eu.dortania.android.smartpark.singleton.SecurityManager> provideSecurityManagerProvider;

  private Provider<UserNetworkController> provideUserNetworkControllerProvider;

  private Provider<BaiduPushManager> provideBaiduPushManagerProvider;

  /**
   * UserManager has the longest dependency list in the graph, ten other providers, so its factory
   * can only be created after all of them exist.
   */
  private Provider<UserManager> provideUserProvider;

  private Provider<BalanceNetworkController> provideBalanceControllerProvider;

  private Provider<ParkingNetworkController> provideParkingControllerProvider;

  private Provider<UtilsNetworkController> provideUtilsNetworkControllerProvider;

  private Provider<WeChatNetworkController> provideWeChatNetworkControllerProvider;

  private Provider<PaymentNetworkController> providePaymentNetworkControllerProvider;

  private Provider<AlarmHelper> provideAlarmHelperProvider;

  /**
   * The constructor does no work beyond initialize. No service object is built here, because the
   * DoubleCheck providers put off creation until the first get().
   */
  private DaggerSmartparkComponent(AppModule appModuleParam, SmartparkModule smartparkModuleParam) {
    initialize(appModuleParam, smartparkModuleParam);
  }

  /**
   * This is the only way to obtain a component. See Builder.build for which modules must be
   * supplied and which are given defaults.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires the providers in dependency order. A factory receives the current value of each provider
   * field handed to it, so a field passed before it is assigned would give that factory null
   * instead of a provider. DoubleCheck.provider wraps every factory so that its object is built at
   * most once, on the first get(), under double-checked locking. The same instance is returned on
   * every later call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam,
      final SmartparkModule smartparkModuleParam) {
    // IntentManager needs nothing but AppModule, so it can be created first. AlarmHelper and
    // UserManager, further down, take this provider.
    this.provideIntentManagerProvider = DoubleCheck.provider(AppModule_ProvideIntentManagerFactory.create(appModuleParam));
    // The EventBus provider is set before the localisation, network-controller and manager
    // factories below, which take it as an argument.
    this.provideEventBusProvider = DoubleCheck.provider(SmartparkModule_ProvideEventBusFactory.create(smartparkModuleParam));
    // Localisation receives the EventBus provider rather than an EventBus object. The bus is
    // therefore built only when localisation is first requested, or earlier if another target asks
    // for the bus first.
    this.provideLocalisationConfigProvider = DoubleCheck.provider(SmartparkModule_ProvideLocalisationConfigFactory.create(smartparkModuleParam, provideEventBusProvider));
    // Preferences must be assigned before SessionManager, VehicleController, SecurityManager,
    // UtilsNetworkController and UserManager, because all of them take this provider.
    this.providePreferencesProvider = DoubleCheck.provider(AppModule_ProvidePreferencesFactory.create(appModuleParam));
    // This statement sets two providers. The application provider is assigned inline and passed
    // straight to the DeviceManager factory. Moving any statement that reads
    // getApplicationProvider above this one would pass null to that factory.
    this.provideDeviceManagerProvider = DoubleCheck.provider(AppModule_ProvideDeviceManagerFactory.create(appModuleParam, getApplicationProvider = DoubleCheck.provider(AppModule_GetApplicationFactory.create(appModuleParam))));
    // SessionManager is taken by the ServiceGenerator, by five network controllers and by
    // UserManager, so it is created before all of them.
    this.provideSessionManagerProvider = DoubleCheck.provider(SmartparkModule_ProvideSessionManagerFactory.create(smartparkModuleParam, getApplicationProvider, providePreferencesProvider));
    // ServiceGenerator depends on the application, DeviceManager and SessionManager. Six network
    // controllers and UserManager take it, so it has to come before them.
    this.provideServiceGeneratorProvider = DoubleCheck.provider(SmartparkModule_ProvideServiceGeneratorFactory.create(smartparkModuleParam, getApplicationProvider, provideDeviceManagerProvider, provideSessionManagerProvider));
    // The vehicle, user, balance, parking and payment controllers all take the same three
    // providers: session manager, event bus and service generator. They therefore share one
    // SessionManager and one ServiceGenerator.
    this.provideVehicleNetworkControllerProvider = DoubleCheck.provider(SmartparkModule_ProvideVehicleNetworkControllerFactory.create(smartparkModuleParam, provideSessionManagerProvider, provideEventBusProvider, provideServiceGeneratorProvider));
    // VehicleController takes the vehicle network controller's provider, so that provider must
    // already be assigned when this factory is created.
    this.provideVehiclesProvider = DoubleCheck.provider(SmartparkModule_ProvideVehiclesFactory.create(smartparkModuleParam, provideEventBusProvider, providePreferencesProvider, provideVehicleNetworkControllerProvider));
    // SecurityManager depends only on the application and Preferences. It must come before
    // UserManager, which takes it.
    this.provideSecurityManagerProvider = DoubleCheck.provider(SmartparkModule_ProvideSecurityManagerFactory.create(smartparkModuleParam, getApplicationProvider, providePreferencesProvider));
    // The user network controller is needed by BaiduPushManager and by UserManager, both created
    // right after it.
    this.provideUserNetworkControllerProvider = DoubleCheck.provider(SmartparkModule_ProvideUserNetworkControllerFactory.create(smartparkModuleParam, provideSessionManagerProvider, provideEventBusProvider, provideServiceGeneratorProvider));
    // BaiduPushManager takes the user network controller. It sits between that controller and
    // UserManager, which in turn takes the push manager.
    this.provideBaiduPushManagerProvider = DoubleCheck.provider(SmartparkModule_ProvideBaiduPushManagerFactory.create(smartparkModuleParam, getApplicationProvider, provideEventBusProvider, provideUserNetworkControllerProvider));
    // All ten providers passed here are already assigned above. The first request for UserManager
    // therefore builds, through this chain, any of those services that do not exist yet. Later
    // requests reuse the same UserManager.
    this.provideUserProvider = DoubleCheck.provider(SmartparkModule_ProvideUserFactory.create(smartparkModuleParam, getApplicationProvider, providePreferencesProvider, provideSecurityManagerProvider, provideIntentManagerProvider, provideEventBusProvider, provideServiceGeneratorProvider, provideUserNetworkControllerProvider, provideSessionManagerProvider, provideVehiclesProvider, provideBaiduPushManagerProvider));
    // The balance and parking controllers depend on nothing created after them, so their place
    // after UserManager is not forced by the dependency chain.
    this.provideBalanceControllerProvider = DoubleCheck.provider(SmartparkModule_ProvideBalanceControllerFactory.create(smartparkModuleParam, provideSessionManagerProvider, provideEventBusProvider, provideServiceGeneratorProvider));
    this.provideParkingControllerProvider = DoubleCheck.provider(SmartparkModule_ProvideParkingControllerFactory.create(smartparkModuleParam, provideSessionManagerProvider, provideEventBusProvider, provideServiceGeneratorProvider));
    // Unlike the other network controllers, this one takes Preferences and no SessionManager.
    this.provideUtilsNetworkControllerProvider = DoubleCheck.provider(SmartparkModule_ProvideUtilsNetworkControllerFactory.create(smartparkModuleParam, provideEventBusProvider, provideServiceGeneratorProvider, providePreferencesProvider));
    // The WeChat controller needs only the application and the EventBus, with no ServiceGenerator
    // and no SessionManager.
    this.provideWeChatNetworkControllerProvider = DoubleCheck.provider(SmartparkModule_ProvideWeChatNetworkControllerFactory.create(smartparkModuleParam, getApplicationProvider, provideEventBusProvider));
    // The payment controller uses the same session, bus and generator trio as the other
    // controllers, so it shares their instances.
    this.providePaymentNetworkControllerProvider = DoubleCheck.provider(SmartparkModule_ProvidePaymentNetworkControllerFactory.create(smartparkModuleParam, provideSessionManagerProvider, provideEventBusProvider, provideServiceGeneratorProvider));
    // AlarmHelper takes the application and IntentManager. Among the helpers below, only the
    // WXPayEntryActivity and ParkingDialog helpers inject it.
    this.provideAlarmHelperProvider = DoubleCheck.provider(SmartparkModule_ProvideAlarmHelperFactory.create(smartparkModuleParam, getApplicationProvider, provideIntentManagerProvider));
  }

  /**
   * Java picks an inject overload by the compile-time type of the argument. A subclass instance
   * passed through a superclass-typed reference therefore receives only that superclass's members.
   */
  @Override
  public void inject(CheckSessionActivity activity) {
    injectCheckSessionActivity(activity);
  }

  @Override
  public void inject(EventBusBaseFragment frag) {
    injectEventBusBaseFragment(frag);
  }

  /**
   * No members are set for ConnectionLostFragment, so calling this has no effect.
   */
  @Override
  public void inject(ConnectionLostFragment frag) {
  }

  /**
   * Sets only the two BaseActivity members, IntentManager and the localisation manager.
   */
  @Override
  public void inject(BaseActivity activity) {
    injectBaseActivity(activity);
  }

  /**
   * Sets the BaseActivity members and then the EventBus declared on EventBusActivity.
   */
  @Override
  public void inject(EventBusActivity activity) {
    injectEventBusActivity(activity);
  }

  /**
   * The broadcast receiver is given only the EventBus.
   */
  @Override
  public void inject(NetworkStateReceiver receiver) {
    injectNetworkStateReceiver(receiver);
  }

  @Override
  public void inject(InternetAlertFragment frag) {
    injectInternetAlertFragment(frag);
  }

  @Override
  public void inject(UserSettingView view) {
    injectUserSettingView(view);
  }

  @Override
  public void inject(DrawerHeaderView view) {
    injectDrawerHeaderView(view);
  }

  /**
   * TariffFragment receives nothing from the graph.
   */
  @Override
  public void inject(TariffFragment frag) {
  }

  /**
   * CameraFragment receives nothing from the graph; this call is a no-op.
   */
  @Override
  public void inject(CameraFragment frag) {
  }

  @Override
  public void inject(ListSelectorFragment frag) {
    injectListSelectorFragment(frag);
  }

  @Override
  public void inject(PermitFragment frag) {
    injectPermitFragment(frag);
  }

  @Override
  public void inject(VehicleEditFragment frag) {
    injectVehicleEditFragment(frag);
  }

  @Override
  public void inject(PlugInMapFragment frag) {
    injectPlugInMapFragment(frag);
  }

  @Override
  public void inject(MapSlideUpBodyParent view) {
    injectMapSlideUpBodyParent(view);
  }

  @Override
  public void inject(DebtDialog dialog) {
    injectDebtDialog(dialog);
  }

  @Override
  public void inject(RegistrationFragment frag) {
    injectRegistrationFragment(frag);
  }

  @Override
  public void inject(PrivacyPolicyFragment frag) {
    injectPrivacyPolicyFragment(frag);
  }

  @Override
  public void inject(MapSlideUpHeader view) {
    injectMapSlideUpHeader(view);
  }

  @Override
  public void inject(ParkingDetailsFragment frag) {
    injectParkingDetailsFragment(frag);
  }

  @Override
  public void inject(ParkingDialog dialog) {
    injectParkingDialog(dialog);
  }

  @Override
  public void inject(AvatarSelectorFragment frag) {
    injectAvatarSelectorFragment(frag);
  }

  @Override
  public void inject(CheckSessionFragment frag) {
    injectCheckSessionFragment(frag);
  }

  @Override
  public void inject(PasswordRecoveryFragment frag) {
    injectPasswordRecoveryFragment(frag);
  }

  @Override
  public void inject(LoginFragment frag) {
    injectLoginFragment(frag);
  }

  @Override
  public void inject(TutorialActivity activity) {
    injectTutorialActivity(activity);
  }

  @Override
  public void inject(CameraActivity activity) {
    injectCameraActivity(activity);
  }

  @Override
  public void inject(RegistrationActivity activity) {
    injectRegistrationActivity(activity);
  }

  @Override
  public void inject(AppCrashActivity activity) {
    injectAppCrashActivity(activity);
  }

  @Override
  public void inject(VehicleAddFragment frag) {
    injectVehicleAddFragment(frag);
  }

  @Override
  public void inject(UserHeaderView view) {
    injectUserHeaderView(view);
  }

  @Override
  public void inject(UserEditFragment frag) {
    injectUserEditFragment(frag);
  }

  @Override
  public void inject(DebtScannerFragment frag) {
    injectDebtScannerFragment(frag);
  }

  @Override
  public void inject(SessionUnAuthorizedFragment frag) {
    injectSessionUnAuthorizedFragment(frag);
  }

  @Override
  public void inject(BaiduMapFragment frag) {
    injectBaiduMapFragment(frag);
  }

  @Override
  public void inject(DebtTypeFragment view) {
    injectDebtTypeFragment(view);
  }

  @Override
  public void inject(WXPayEntryActivity frag) {
    injectWXPayEntryActivity(frag);
  }

  /**
   * VehicleAutoCompTextView gets no members from this component.
   */
  @Override
  public void inject(VehicleAutoCompTextView view) {
  }

  @Override
  public void inject(ParkingFragment frag) {
    injectParkingFragment(frag);
  }

  @Override
  public void inject(UserFragment frag) {
    injectUserFragment(frag);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(AboutUsFragment frag) {
    injectAboutUsFragment(frag);
  }

  /**
   * NavigationDrawerAdapter gets no members from this component.
   */
  @Override
  public void inject(NavigationDrawerAdapter adapter) {
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(MapFragment frag) {
    injectMapFragment(frag);
  }

  @Override
  public void inject(DrawerActivity activity) {
    injectDrawerActivity(activity);
  }

  /**
   * ParkingListItem gets no members, so the call returns without effect.
   */
  @Override
  public void inject(ParkingListItem view) {
  }

  @Override
  public void inject(SettingFragment frag) {
    injectSettingFragment(frag);
  }

  @Override
  public void inject(AliPayActivity activity) {
    injectAliPayActivity(activity);
  }

  @Override
  public void inject(VehiclesFragment frag) {
    injectVehiclesFragment(frag);
  }

  @Override
  public void inject(MapSlideUpBody view) {
    injectMapSlideUpBody(view);
  }

  @Override
  public void inject(PasswordRecoveryActivity activity) {
    injectPasswordRecoveryActivity(activity);
  }

  /**
   * ServiceGenerator is accepted here, but nothing is written into it. Its own instance comes from
   * provideServiceGeneratorProvider instead.
   */
  @Override
  public void inject(ServiceGenerator generator) {
  }

  /**
   * AvatarConverter is accepted but left untouched.
   */
  @Override
  public void inject(AvatarConverter view) {
  }

  /**
   * Fills WXPayEntryActivity at three levels: the BaseActivity members first, then the
   * EventBusActivity bus, then its own six members. Its payment controller, parking controller and
   * AlarmHelper come from the same memoized providers as those of the payment dialogs, so they are
   * the very same objects.
   */
  private WXPayEntryActivity injectWXPayEntryActivity(WXPayEntryActivity instance) {
    BaseActivity_MembersInjector.injectIntentManager(instance, provideIntentManagerProvider.get());
    BaseActivity_MembersInjector.injectLocalisationManager(instance, provideLocalisationConfigProvider.get());
    EventBusActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    WXPayEntryActivity_MembersInjector.injectPaymentNetworkController(instance, providePaymentNetworkControllerProvider.get());
    WXPayEntryActivity_MembersInjector.injectParkingNetworkController(instance, provideParkingControllerProvider.get());
    WXPayEntryActivity_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    WXPayEntryActivity_MembersInjector.injectSecurityManager(instance, provideSecurityManagerProvider.get());
    WXPayEntryActivity_MembersInjector.injectAlarmHelper(instance, provideAlarmHelperProvider.get());
    return instance;
  }

  /**
   * Each helper returns its argument, and the public inject methods discard that value.
   * ListSelectorFragment gets only UserManager, with no EventBus.
   */
  private ListSelectorFragment injectListSelectorFragment(ListSelectorFragment instance) {
    ListSelectorFragment_MembersInjector.injectUser(instance, provideUserProvider.get());
    return instance;
  }

  /**
   * PlugInMapFragment gets only IntentManager. It is not filled through the EventBusBaseFragment
   * injector.
   */
  private PlugInMapFragment injectPlugInMapFragment(PlugInMapFragment instance) {
    PlugInMapFragment_MembersInjector.injectIntentManager(instance, provideIntentManagerProvider.get());
    return instance;
  }

  /**
   * Sets the inherited EventBus first, then the user network controller under the fragment's own
   * member name.
   */
  private PasswordRecoveryFragment injectPasswordRecoveryFragment(PasswordRecoveryFragment instance) {
    EventBusBaseFragment_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    PasswordRecoveryFragment_MembersInjector.injectNetworkController(instance, provideUserNetworkControllerProvider.get());
    return instance;
  }

  /**
   * DebtDialog receives PaymentNetworkController and UserManager twice: once through the base
   * payment dialog injector and once through its own. Both calls read the same DoubleCheck
   * provider, so the two members hold one object.
   */
  private DebtDialog injectDebtDialog(DebtDialog instance) {
    BasePaymentDialog_MembersInjector.injectWeChatNetworkController(instance, provideWeChatNetworkControllerProvider.get());
    BasePaymentDialog_MembersInjector.injectPaymentNetworkController(instance, providePaymentNetworkControllerProvider.get());
    BasePaymentDialog_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    BasePaymentDialog_MembersInjector.injectUserManager(instance, provideUserProvider.get());
    BasePaymentDialog_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    BasePaymentDialog_MembersInjector.injectApplication(instance, getApplicationProvider.get());
    DebtDialog_MembersInjector.injectParkingNetworkController(instance, provideParkingControllerProvider.get());
    DebtDialog_MembersInjector.injectPaymentNetworkController(instance, providePaymentNetworkControllerProvider.get());
    DebtDialog_MembersInjector.injectUserManager(instance, provideUserProvider.get());
    DebtDialog_MembersInjector.injectBalanceNetworkController(instance, provideBalanceControllerProvider.get());
    return instance;
  }

  /**
   * IntentManager is injected twice, into the BaseActivity member and the TutorialActivity member,
   * and both receive the same instance.
   */
  private TutorialActivity injectTutorialActivity(TutorialActivity instance) {
    BaseActivity_MembersInjector.injectIntentManager(instance, provideIntentManagerProvider.get());
    BaseActivity_MembersInjector.injectLocalisationManager(instance, provideLocalisationConfigProvider.get());
    TutorialActivity_MembersInjector.injectIntentManager(instance, provideIntentManagerProvider.get());
    TutorialActivity_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    return instance;
  }

  /**
   * Sets the EventBusBaseFragment bus and then four members through the
   * VehicleRegistrationFragment injector. The localisation manager goes into the member named
   * LocaleManager.
   */
  private VehicleAddFragment injectVehicleAddFragment(VehicleAddFragment instance) {
    EventBusBaseFragment_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    VehicleRegistrationFragment_MembersInjector.injectVehicleNetworkController(instance, provideVehicleNetworkControllerProvider.get());
    VehicleRegistrationFragment_MembersInjector.injectVehicleController(instance, provideVehiclesProvider.get());
    VehicleRegistrationFragment_MembersInjector.injectUserManager(instance, provideUserProvider.get());
    VehicleRegistrationFragment_MembersInjector.injectLocaleManager(instance, provideLocalisationConfigProvider.get());
    return instance;
  }

  /**
   * SplashActivity gets the base members plus UserManager, the user network controller,
   * Preferences, SecurityManager and a second copy of the shared IntentManager. Asking for
   * UserManager here can trigger construction of most of the graph on first use.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectIntentManager(instance, provideIntentManagerProvider.get());
    BaseActivity_MembersInjector.injectLocalisationManager(instance, provideLocalisationConfigProvider.get());
    SplashActivity_MembersInjector.injectUserManager(instance, provideUserProvider.get());
    SplashActivity_MembersInjector.injectUserNetworkController(instance, provideUserNetworkControllerProvider.get());
    SplashActivity_MembersInjector.injectPref(instance, providePreferencesProvider.get());
    SplashActivity_MembersInjector.injectSecurityManager(instance, provideSecurityManagerProvider.get());
    SplashActivity_MembersInjector.injectIntentManager(instance, provideIntentManagerProvider.get());
    return instance;
  }

  /**
   * VehiclesFragment shares the vehicle network controller and VehicleController instances with
   * the vehicle registration fragments and with ParkingFragment.
   */
  private VehiclesFragment injectVehiclesFragment(VehiclesFragment instance) {
    EventBusBaseFragment_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    VehiclesFragment_MembersInjector.injectNetworkController(instance, provideVehicleNetworkControllerProvider.get());
    VehiclesFragment_MembersInjector.injectVehicleController(instance, provideVehiclesProvider.get());
    VehiclesFragment_MembersInjector.injectUserManager(instance, provideUserProvider.get());
    return instance;
  }

  /**
   * The Baidu map fragment gets the bus, the parking controller and the utils controller, but no
   * UserManager.
   */
  private BaiduMapFragment injectBaiduMapFragment(BaiduMapFragment instance) {
    EventBusBaseFragment_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    BaiduMapFragment_MembersInjector.injectParkingNetworkController(instance, provideParkingControllerProvider.get());
    BaiduMapFragment_MembersInjector.injectUtilsNetworkController(instance, provideUtilsNetworkControllerProvider.get());
    return instance;
  }

  /**
   * Uses the same five members, in the same order, as injectVehicleAddFragment, through the same
   * VehicleRegistrationFragment injector.
   */
  private VehicleEditFragment injectVehicleEditFragment(VehicleEditFragment instance) {
    EventBusBaseFragment_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    VehicleRegistrationFragment_MembersInjector.injectVehicleNetworkController(instance, provideVehicleNetworkControllerProvider.get());
    VehicleRegistrationFragment_MembersInjector.injectVehicleController(instance, provideVehiclesProvider.get());
    VehicleRegistrationFragment_MembersInjector.injectUserManager(instance, provideUserProvider.get());
    VehicleRegistrationFragment_MembersInjector.injectLocaleManager(instance, provideLocalisationConfigProvider.get());
    return instance;
  }

  /**
   * CheckSessionActivity gets IntentManager through both the base and its own injector, plus
   * SecurityManager.
   */
  private CheckSessionActivity injectCheckSessionActivity(CheckSessionActivity instance) {
    BaseActivity_MembersInjector.injectIntentManager(instance, provideIntentManagerProvider.get());
    BaseActivity_MembersInjector.injectLocalisationManager(instance, provideLocalisationConfigProvider.get());
    CheckSessionActivity_MembersInjector.injectSecurityManager(instance, provideSecurityManagerProvider.get());
    CheckSessionActivity_MembersInjector.injectIntentManager(instance, provideIntentManagerProvider.get());
    return instance;
  }

  /**
   * Only the bus is set. Subclass helpers in this component repeat this call themselves instead of
   * calling this helper.
   */
  private EventBusBaseFragment injectEventBusBaseFragment(EventBusBaseFragment instance) {
    EventBusBaseFragment_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * AboutUsFragment gets IntentManager only, without the EventBus the event-bus fragments receive.
   */
  private AboutUsFragment injectAboutUsFragment(AboutUsFragment instance) {
    AboutUsFragment_MembersInjector.injectIntentManager(instance, provideIntentManagerProvider.get());
    return instance;
  }

  /**
   * The base pair set here is repeated at the top of every activity helper.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectIntentManager(instance, provideIntentManagerProvider.get());
    BaseActivity_MembersInjector.injectLocalisationManager(instance, provideLocalisationConfigProvider.get());
    return instance;
  }

  /**
   * Same as injectBaseActivity, followed by the EventBus member of EventBusActivity.
   */
  private EventBusActivity injectEventBusActivity(EventBusActivity instance) {
    BaseActivity_MembersInjector.injectIntentManager(instance, provideIntentManagerProvider.get());
    BaseActivity_MembersInjector.injectLocalisationManager(instance, provideLocalisationConfigProvider.get());
    EventBusActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * The receiver's bus is the same instance that the activities and fragments receive, so events
   * it posts reach subscribers that registered on that bus.
   */
  private NetworkStateReceiver injectNetworkStateReceiver(NetworkStateReceiver instance) {
    NetworkStateReceiver_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * InternetAlertFragment is filled only through the EventBusBaseFragment injector and has no
   * members of its own.
   */
  private InternetAlertFragment injectInternetAlertFragment(InternetAlertFragment instance) {
    EventBusBaseFragment_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * UserSettingView receives only SecurityManager.
   */
  private UserSettingView injectUserSettingView(UserSettingView instance) {
    UserSettingView_MembersInjector.injectSecurityManager(instance, provideSecurityManagerProvider.get());
    return instance;
  }

  /**
   * UserHeaderView and DrawerHeaderView both receive the one shared UserManager.
   */
  private UserHeaderView injectUserHeaderView(UserHeaderView instance) {
    UserHeaderView_MembersInjector.injectUserManager(instance, provideUserProvider.get());
    return instance;
  }

  /**
   * Besides the bus, the session-check fragment gets five members, the same set that
   * SessionUnAuthorizedFragment receives.
   */
  private CheckSessionFragment injectCheckSessionFragment(CheckSessionFragment instance) {
    EventBusBaseFragment_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    CheckSessionFragment_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    CheckSessionFragment_MembersInjector.injectUserManager(instance, provideUserProvider.get());
    CheckSessionFragment_MembersInjector.injectUserNetworkController(instance, provideUserNetworkControllerProvider.get());
    CheckSessionFragment_MembersInjector.injectSecurityManager(instance, provideSecurityManagerProvider.get());
    CheckSessionFragment_MembersInjector.injectIntentManager(instance, provideIntentManagerProvider.get());
    return instance;
  }

  /**
   * ParkingDetailsFragment gets the bus, then IntentManager, VehicleController, the parking
   * controller and UserManager.
   */
  private ParkingDetailsFragment injectParkingDetailsFragment(ParkingDetailsFragment instance) {
    EventBusBaseFragment_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    ParkingDetailsFragment_MembersInjector.injectIntentManager(instance, provideIntentManagerProvider.get());
    ParkingDetailsFragment_MembersInjector.injectVehicleController(instance, provideVehiclesProvider.get());
    ParkingDetailsFragment_MembersInjector.injectParkingNetworkController(instance, provideParkingControllerProvider.get());
    ParkingDetailsFragment_MembersInjector.injectUserManager(instance, provideUserProvider.get());
    return instance;
  }

  /**
   * LoginActivity gets the base pair, then IntentManager a second time and Preferences.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectIntentManager(instance, provideIntentManagerProvider.get());
    BaseActivity_MembersInjector.injectLocalisationManager(instance, provideLocalisationConfigProvider.get());
    LoginActivity_MembersInjector.injectIntentManager(instance, provideIntentManagerProvider.get());
    LoginActivity_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    return instance;
  }

  /**
   * The localisation manager is set on the member named LocaleManager. This fragment gets no
   * EventBus.
   */
  private PrivacyPolicyFragment injectPrivacyPolicyFragment(PrivacyPolicyFragment instance) {
    PrivacyPolicyFragment_MembersInjector.injectLocaleManager(instance, provideLocalisationConfigProvider.get());
    return instance;
  }

  /**
   * DrawerHeaderView gets only UserManager, so its first use can build UserManager and the
   * services it depends on.
   */
  private DrawerHeaderView injectDrawerHeaderView(DrawerHeaderView instance) {
    DrawerHeaderView_MembersInjector.injectUserManager(instance, provideUserProvider.get());
    return instance;
  }

  /**
   * PermitFragment gets the bus, the vehicle network controller and VehicleController.
   */
  private PermitFragment injectPermitFragment(PermitFragment instance) {
    EventBusBaseFragment_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    PermitFragment_MembersInjector.injectNetworkController(instance, provideVehicleNetworkControllerProvider.get());
    PermitFragment_MembersInjector.injectVehicleController(instance, provideVehiclesProvider.get());
    return instance;
  }

  /**
   * CameraActivity gets the base pair, then Preferences and SecurityManager.
   */
  private CameraActivity injectCameraActivity(CameraActivity instance) {
    BaseActivity_MembersInjector.injectIntentManager(instance, provideIntentManagerProvider.get());
    BaseActivity_MembersInjector.injectLocalisationManager(instance, provideLocalisationConfigProvider.get());
    CameraActivity_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    CameraActivity_MembersInjector.injectSecurityManager(instance, provideSecurityManagerProvider.get());
    return instance;
  }

  /**
   * MapSlideUpBody is filled first through MapSlideUpBodyParent's injector, with the parking
   * controller and the bus. Its own five members follow: the vehicle, balance and user
   * controllers, VehicleController and UserManager.
   */
  private MapSlideUpBody injectMapSlideUpBody(MapSlideUpBody instance) {
    MapSlideUpBodyParent_MembersInjector.injectParkingNetworkController(instance, provideParkingControllerProvider.get());
    MapSlideUpBodyParent_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    MapSlideUpBody_MembersInjector.injectVehicleNetworkController(instance, provideVehicleNetworkControllerProvider.get());
    MapSlideUpBody_MembersInjector.injectBalanceNetworkController(instance, provideBalanceControllerProvider.get());
    MapSlideUpBody_MembersInjector.injectUserNetworkController(instance, provideUserNetworkControllerProvider.get());
    MapSlideUpBody_MembersInjector.injectVehicleController(instance, provideVehiclesProvider.get());
    MapSlideUpBody_MembersInjector.injectUserManager(instance, provideUserProvider.get());
    return instance;
  }

  /**
   * DrawerActivity is filled at three levels: BaseActivity, then EventBusActivity, then its own
   * six members, which include the ServiceGenerator itself.
   */
  private DrawerActivity injectDrawerActivity(DrawerActivity instance) {
    BaseActivity_MembersInjector.injectIntentManager(instance, provideIntentManagerProvider.get());
    BaseActivity_MembersInjector.injectLocalisationManager(instance, provideLocalisationConfigProvider.get());
    EventBusActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    DrawerActivity_MembersInjector.injectServiceGenerator(instance, provideServiceGeneratorProvider.get());
    DrawerActivity_MembersInjector.injectIntentManager(instance, provideIntentManagerProvider.get());
    DrawerActivity_MembersInjector.injectVehicleController(instance, provideVehiclesProvider.get());
    DrawerActivity_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    DrawerActivity_MembersInjector.injectUserManager(instance, provideUserProvider.get());
    DrawerActivity_MembersInjector.injectSecurityManager(instance, provideSecurityManagerProvider.get());
    return instance;
  }

  /**
   * MapSlideUpHeader receives only IntentManager.
   */
  private MapSlideUpHeader injectMapSlideUpHeader(MapSlideUpHeader instance) {
    MapSlideUpHeader_MembersInjector.injectIntentManager(instance, provideIntentManagerProvider.get());
    return instance;
  }

  /**
   * The same two calls open injectMapSlideUpBody.
   */
  private MapSlideUpBodyParent injectMapSlideUpBodyParent(MapSlideUpBodyParent instance) {
    MapSlideUpBodyParent_MembersInjector.injectParkingNetworkController(instance, provideParkingControllerProvider.get());
    MapSlideUpBodyParent_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    return instance;
  }

  /**
   * MainActivity is filled at four levels: BaseActivity, EventBusActivity, DrawerActivity and then
   * MainActivity. Preferences and IntentManager are each set twice on different members, and each
   * time it is the same shared instance.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectIntentManager(instance, provideIntentManagerProvider.get());
    BaseActivity_MembersInjector.injectLocalisationManager(instance, provideLocalisationConfigProvider.get());
    EventBusActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    DrawerActivity_MembersInjector.injectServiceGenerator(instance, provideServiceGeneratorProvider.get());
    DrawerActivity_MembersInjector.injectIntentManager(instance, provideIntentManagerProvider.get());
    DrawerActivity_MembersInjector.injectVehicleController(instance, provideVehiclesProvider.get());
    DrawerActivity_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    DrawerActivity_MembersInjector.injectUserManager(instance, provideUserProvider.get());
    DrawerActivity_MembersInjector.injectSecurityManager(instance, provideSecurityManagerProvider.get());
    MainActivity_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    MainActivity_MembersInjector.injectUserNetworkController(instance, provideUserNetworkControllerProvider.get());
    MainActivity_MembersInjector.injectBaiduPushManager(instance, provideBaiduPushManagerProvider.get());
    return instance;
  }

  /**
   * DebtTypeFragment gets the bus, IntentManager and the balance controller.
   */
  private DebtTypeFragment injectDebtTypeFragment(DebtTypeFragment instance) {
    EventBusBaseFragment_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    DebtTypeFragment_MembersInjector.injectIntentManager(instance, provideIntentManagerProvider.get());
    DebtTypeFragment_MembersInjector.injectBalanceNetworkController(instance, provideBalanceControllerProvider.get());
    return instance;
  }

  /**
   * SettingFragment gets no EventBus, only SecurityManager, IntentManager and UserManager.
   */
  private SettingFragment injectSettingFragment(SettingFragment instance) {
    SettingFragment_MembersInjector.injectSecurityManager(instance, provideSecurityManagerProvider.get());
    SettingFragment_MembersInjector.injectIntentManager(instance, provideIntentManagerProvider.get());
    SettingFragment_MembersInjector.injectUserManager(instance, provideUserProvider.get());
    return instance;
  }

  /**
   * DebtScannerFragment receives only UserManager.
   */
  private DebtScannerFragment injectDebtScannerFragment(DebtScannerFragment instance) {
    DebtScannerFragment_MembersInjector.injectUserManager(instance, provideUserProvider.get());
    return instance;
  }

  /**
   * ParkingDialog shares the six base payment dialog members with DebtDialog. The EventBus and
   * UserManager are set again through its own injector, and it also gets AlarmHelper and the
   * parking and balance controllers.
   */
  private ParkingDialog injectParkingDialog(ParkingDialog instance) {
    BasePaymentDialog_MembersInjector.injectWeChatNetworkController(instance, provideWeChatNetworkControllerProvider.get());
    BasePaymentDialog_MembersInjector.injectPaymentNetworkController(instance, providePaymentNetworkControllerProvider.get());
    BasePaymentDialog_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    BasePaymentDialog_MembersInjector.injectUserManager(instance, provideUserProvider.get());
    BasePaymentDialog_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    BasePaymentDialog_MembersInjector.injectApplication(instance, getApplicationProvider.get());
    ParkingDialog_MembersInjector.injectUserManager(instance, provideUserProvider.get());
    ParkingDialog_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    ParkingDialog_MembersInjector.injectAlarmHelper(instance, provideAlarmHelperProvider.get());
    ParkingDialog_MembersInjector.injectParkingNetworkController(instance, provideParkingControllerProvider.get());
    ParkingDialog_MembersInjector.injectBalanceNetworkController(instance, provideBalanceControllerProvider.get());
    return instance;
  }

  /**
   * AliPayActivity gets the same three base levels as WXPayEntryActivity, but with only the
   * payment controller, Preferences and SecurityManager of its own.
   */
  private AliPayActivity injectAliPayActivity(AliPayActivity instance) {
    BaseActivity_MembersInjector.injectIntentManager(instance, provideIntentManagerProvider.get());
    BaseActivity_MembersInjector.injectLocalisationManager(instance, provideLocalisationConfigProvider.get());
    EventBusActivity_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    AliPayActivity_MembersInjector.injectPaymentNetworkController(instance, providePaymentNetworkControllerProvider.get());
    AliPayActivity_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    AliPayActivity_MembersInjector.injectSecurityManager(instance, provideSecurityManagerProvider.get());
    return instance;
  }

  /**
   * AppCrashActivity gets the base pair and IntentManager again through its own injector.
   */
  private AppCrashActivity injectAppCrashActivity(AppCrashActivity instance) {
    BaseActivity_MembersInjector.injectIntentManager(instance, provideIntentManagerProvider.get());
    BaseActivity_MembersInjector.injectLocalisationManager(instance, provideLocalisationConfigProvider.get());
    AppCrashActivity_MembersInjector.injectIntentManager(instance, provideIntentManagerProvider.get());
    return instance;
  }

  /**
   * RegistrationFragment gets the bus and the user network controller.
   */
  private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
    EventBusBaseFragment_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    RegistrationFragment_MembersInjector.injectUserNetworkController(instance, provideUserNetworkControllerProvider.get());
    return instance;
  }

  /**
   * MapFragment takes the widest set of any fragment: the bus plus eight members. A first
   * injection can therefore build most of the graph.
   */
  private MapFragment injectMapFragment(MapFragment instance) {
    EventBusBaseFragment_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    MapFragment_MembersInjector.injectBalanceNetworkController(instance, provideBalanceControllerProvider.get());
    MapFragment_MembersInjector.injectIntentManager(instance, provideIntentManagerProvider.get());
    MapFragment_MembersInjector.injectParkingNetworkController(instance, provideParkingControllerProvider.get());
    MapFragment_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    MapFragment_MembersInjector.injectUserManager(instance, provideUserProvider.get());
    MapFragment_MembersInjector.injectUtilsNetworkController(instance, provideUtilsNetworkControllerProvider.get());
    MapFragment_MembersInjector.injectVehicleController(instance, provideVehiclesProvider.get());
    MapFragment_MembersInjector.injectVehicleNetworkController(instance, provideVehicleNetworkControllerProvider.get());
    return instance;
  }

  /**
   * LoginFragment gets the bus and six members, including the localisation manager under the
   * member name LocaleManager.
   */
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    EventBusBaseFragment_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    LoginFragment_MembersInjector.injectUserManager(instance, provideUserProvider.get());
    LoginFragment_MembersInjector.injectNetworkController(instance, provideUserNetworkControllerProvider.get());
    LoginFragment_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    LoginFragment_MembersInjector.injectSecurityManager(instance, provideSecurityManagerProvider.get());
    LoginFragment_MembersInjector.injectIntentManager(instance, provideIntentManagerProvider.get());
    LoginFragment_MembersInjector.injectLocaleManager(instance, provideLocalisationConfigProvider.get());
    return instance;
  }

  /**
   * AvatarSelectorFragment gets four members and no EventBus.
   */
  private AvatarSelectorFragment injectAvatarSelectorFragment(AvatarSelectorFragment instance) {
    AvatarSelectorFragment_MembersInjector.injectUserManager(instance, provideUserProvider.get());
    AvatarSelectorFragment_MembersInjector.injectIntentManager(instance, provideIntentManagerProvider.get());
    AvatarSelectorFragment_MembersInjector.injectUserNetworkController(instance, provideUserNetworkControllerProvider.get());
    AvatarSelectorFragment_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    return instance;
  }

  /**
   * RegistrationActivity gets only the two BaseActivity members.
   */
  private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
    BaseActivity_MembersInjector.injectIntentManager(instance, provideIntentManagerProvider.get());
    BaseActivity_MembersInjector.injectLocalisationManager(instance, provideLocalisationConfigProvider.get());
    return instance;
  }

  /**
   * UserFragment gets the bus plus UserManager, the user network controller, Preferences,
   * SecurityManager and IntentManager.
   */
  private UserFragment injectUserFragment(UserFragment instance) {
    EventBusBaseFragment_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    UserFragment_MembersInjector.injectUserManager(instance, provideUserProvider.get());
    UserFragment_MembersInjector.injectUserNetworkController(instance, provideUserNetworkControllerProvider.get());
    UserFragment_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    UserFragment_MembersInjector.injectSecurityManager(instance, provideSecurityManagerProvider.get());
    UserFragment_MembersInjector.injectIntentManager(instance, provideIntentManagerProvider.get());
    return instance;
  }

  /**
   * Sets the same five members as injectCheckSessionFragment, after the inherited bus.
   */
  private SessionUnAuthorizedFragment injectSessionUnAuthorizedFragment(SessionUnAuthorizedFragment instance) {
    EventBusBaseFragment_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    SessionUnAuthorizedFragment_MembersInjector.injectPreferences(instance, providePreferencesProvider.get());
    SessionUnAuthorizedFragment_MembersInjector.injectUserManager(instance, provideUserProvider.get());
    SessionUnAuthorizedFragment_MembersInjector.injectUserNetworkController(instance, provideUserNetworkControllerProvider.get());
    SessionUnAuthorizedFragment_MembersInjector.injectSecurityManager(instance, provideSecurityManagerProvider.get());
    SessionUnAuthorizedFragment_MembersInjector.injectIntentManager(instance, provideIntentManagerProvider.get());
    return instance;
  }

  /**
   * ParkingFragment gets the bus plus five members shared with the map and vehicle screens.
   */
  private ParkingFragment injectParkingFragment(ParkingFragment instance) {
    EventBusBaseFragment_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    ParkingFragment_MembersInjector.injectParkingNetworkController(instance, provideParkingControllerProvider.get());
    ParkingFragment_MembersInjector.injectVehicleController(instance, provideVehiclesProvider.get());
    ParkingFragment_MembersInjector.injectVehicleNetworkController(instance, provideVehicleNetworkControllerProvider.get());
    ParkingFragment_MembersInjector.injectUserManager(instance, provideUserProvider.get());
    ParkingFragment_MembersInjector.injectIntentManager(instance, provideIntentManagerProvider.get());
    return instance;
  }

  /**
   * UserEditFragment gets the bus and six members, including the utils and vehicle network
   * controllers.
   */
  private UserEditFragment injectUserEditFragment(UserEditFragment instance) {
    EventBusBaseFragment_MembersInjector.injectEventBus(instance, provideEventBusProvider.get());
    UserEditFragment_MembersInjector.injectUserManager(instance, provideUserProvider.get());
    UserEditFragment_MembersInjector.injectUserNetworkController(instance, provideUserNetworkControllerProvider.get());
    UserEditFragment_MembersInjector.injectUtilsNetworkController(instance, provideUtilsNetworkControllerProvider.get());
    UserEditFragment_MembersInjector.injectVehicleNetworkController(instance, provideVehicleNetworkControllerProvider.get());
    UserEditFragment_MembersInjector.injectIntentManager(instance, provideIntentManagerProvider.get());
    UserEditFragment_MembersInjector.injectLocalisationManager(instance, provideLocalisationConfigProvider.get());
    return instance;
  }

  /**
   * PasswordRecoveryActivity gets the base pair and IntentManager again through its own injector.
   */
  private PasswordRecoveryActivity injectPasswordRecoveryActivity(PasswordRecoveryActivity instance) {
    BaseActivity_MembersInjector.injectIntentManager(instance, provideIntentManagerProvider.get());
    BaseActivity_MembersInjector.injectLocalisationManager(instance, provideLocalisationConfigProvider.get());
    PasswordRecoveryActivity_MembersInjector.injectIntentManager(instance, provideIntentManagerProvider.get());
    return instance;
  }

  /**
   * Each setter stores a non-null module and returns this for chaining. Calling a setter twice
   * keeps the last module given.
   */
  public static final class Builder {
    /**
     * build throws if this field is still null.
     */
    private AppModule appModule;

    /**
     * build replaces a null value here with new SmartparkModule().
     */
    private SmartparkModule smartparkModule;

    /**
     * Private, so builder() is the only way to get a Builder.
     */
    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null module fails at
      // this setter rather than later in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder smartparkModule(SmartparkModule smartparkModule) {
      // Same null check as appModule. Leaving this setter out is allowed, but passing null is not.
      this.smartparkModule = Preconditions.checkNotNull(smartparkModule);
      return this;
    }

    /**
     * Every call creates a new component with its own providers. Services are therefore shared
     * only among targets injected by the same component, and two components built here hold
     * separate instances.
     */
    public SmartparkComponent build() {
      if (appModule == null) {
        // The message names the missing module by its canonical class name.
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (smartparkModule == null) {
        // The default is stored in the builder field, so a later build on the same Builder reuses
        // this same SmartparkModule instance.
        this.smartparkModule = new SmartparkModule();
      }
      return new DaggerSmartparkComponent(appModule, smartparkModule);
    }
  }
}
