/*
 * Fills every injected field of a ParkingDialog. injectMembers first sets the six fields declared
 * by BasePaymentDialog through that class's injector, then the five declared by ParkingDialog
 * itself. UserManager and EventBus each appear twice because both the base class and ParkingDialog
 * declare their own field of that type, so each field gets its own provider. Every provider's
 * get() is called on each injectMembers call, so whether two dialogs share an instance depends on
 * how the providers are scoped. The static inject methods write the fields directly, which is why
 * those fields in ParkingDialog are not private.
 */
package eu.dortania.android.smartpark.ui.view.dialog;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.singleton.network.BalanceNetworkController;
import eu.dortania.android.smartpark.singleton.network.ParkingNetworkController;
import eu.dortania.android.smartpark.singleton.network.PaymentNetworkController;
import eu.dortania.android.smartpark.singleton.network.wechat.WeChatNetworkController;
import eu.dortania.android.smartpark.singleton.notification.AlarmHelper;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.singleton.utils.Preferences;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ParkingDialog_MembersInjector implements MembersInjector<ParkingDialog> {
  private final Provider<WeChatNetworkController> weChatNetworkControllerProvider;

  private final Provider<PaymentNetworkController> paymentNetworkControllerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SmartparkApplication> applicationProvider;

  /**
   * Feeds ParkingDialog.userManager. It is separate from userManagerProvider, which feeds the base
   * class field of the same type.
   */
  private final Provider<UserManager> userManagerProvider2;

  /**
   * Feeds ParkingDialog.eventBus, the bus the dialog checks and registers with in initDialog.
   */
  private final Provider<EventBus> eventBusProvider2;

  private final Provider<AlarmHelper> alarmHelperProvider;

  private final Provider<ParkingNetworkController> parkingNetworkControllerProvider;

  private final Provider<BalanceNetworkController> balanceNetworkControllerProvider;

  /**
   * The provider order here must match the order in which create passes them. Swapping two
   * providers of the same type, such as the two UserManager ones, would still compile but would
   * fill the wrong field.
   */
  public ParkingDialog_MembersInjector(
      Provider<WeChatNetworkController> weChatNetworkControllerProvider,
      Provider<PaymentNetworkController> paymentNetworkControllerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SmartparkApplication> applicationProvider,
      Provider<UserManager> userManagerProvider2,
      Provider<EventBus> eventBusProvider2,
      Provider<AlarmHelper> alarmHelperProvider,
      Provider<ParkingNetworkController> parkingNetworkControllerProvider,
      Provider<BalanceNetworkController> balanceNetworkControllerProvider) {
    this.weChatNetworkControllerProvider = weChatNetworkControllerProvider;
    this.paymentNetworkControllerProvider = paymentNetworkControllerProvider;
    this.eventBusProvider = eventBusProvider;
    this.userManagerProvider = userManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.applicationProvider = applicationProvider;
    this.userManagerProvider2 = userManagerProvider2;
    this.eventBusProvider2 = eventBusProvider2;
    this.alarmHelperProvider = alarmHelperProvider;
    this.parkingNetworkControllerProvider = parkingNetworkControllerProvider;
    this.balanceNetworkControllerProvider = balanceNetworkControllerProvider;
  }

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<ParkingDialog> create(
      Provider<WeChatNetworkController> weChatNetworkControllerProvider,
      Provider<PaymentNetworkController> paymentNetworkControllerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UserManager> userManagerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<SmartparkApplication> applicationProvider,
      Provider<UserManager> userManagerProvider2,
      Provider<EventBus> eventBusProvider2,
      Provider<AlarmHelper> alarmHelperProvider,
      Provider<ParkingNetworkController> parkingNetworkControllerProvider,
      Provider<BalanceNetworkController> balanceNetworkControllerProvider) {
    return new ParkingDialog_MembersInjector(
        weChatNetworkControllerProvider,
        paymentNetworkControllerProvider,
        eventBusProvider,
        userManagerProvider,
        preferencesProvider,
        applicationProvider,
        userManagerProvider2,
        eventBusProvider2,
        alarmHelperProvider,
        parkingNetworkControllerProvider,
        balanceNetworkControllerProvider);
  }

  @Override
  public void injectMembers(ParkingDialog instance) {
    // Base-class fields are set before subclass fields. None of these calls touches the dialog's
    // views, so injection can happen before the layout is set.
    BasePaymentDialog_MembersInjector.injectWeChatNetworkController(instance, weChatNetworkControllerProvider.get());
    BasePaymentDialog_MembersInjector.injectPaymentNetworkController(instance, paymentNetworkControllerProvider.get());
    BasePaymentDialog_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BasePaymentDialog_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BasePaymentDialog_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BasePaymentDialog_MembersInjector.injectApplication(instance, applicationProvider.get());
    // From here on, ParkingDialog's own fields are written. initDialog calls eventBus.isRegistered
    // right after the component's inject(this), so eventBus is needed by then.
    injectUserManager(instance, userManagerProvider2.get());
    injectEventBus(instance, eventBusProvider2.get());
    injectAlarmHelper(instance, alarmHelperProvider.get());
    injectParkingNetworkController(instance, parkingNetworkControllerProvider.get());
    injectBalanceNetworkController(instance, balanceNetworkControllerProvider.get());
  }

  /**
   * Static and public, so this single field can be set without an injector instance.
   */
  public static void injectUserManager(ParkingDialog instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectEventBus(ParkingDialog instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAlarmHelper(ParkingDialog instance, AlarmHelper alarmHelper) {
    instance.alarmHelper = alarmHelper;
  }

  public static void injectParkingNetworkController(ParkingDialog instance,
      ParkingNetworkController parkingNetworkController) {
    instance.parkingNetworkController = parkingNetworkController;
  }

  public static void injectBalanceNetworkController(ParkingDialog instance,
      BalanceNetworkController balanceNetworkController) {
    instance.balanceNetworkController = balanceNetworkController;
  }
}
