/*
 * Dagger MembersInjector that fills each @Inject field of a DebtDialog from ten providers.
 * injectMembers first sets the six base class fields through BasePaymentDialog_MembersInjector,
 * then the four fields declared in DebtDialog through the static inject methods below.
 * PaymentNetworkController and UserManager each appear twice because both classes declare a field
 * with that name, and each copy gets its own provider. Nothing is resolved until injectMembers
 * runs.
 */
package eu.dortania.android.smartpark.ui.view.dialog;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.singleton.network.BalanceNetworkController;
import eu.dortania.android.smartpark.singleton.network.ParkingNetworkController;
import eu.dortania.android.smartpark.singleton.network.PaymentNetworkController;
import eu.dortania.android.smartpark.singleton.network.wechat.WeChatNetworkController;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.singleton.utils.Preferences;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DebtDialog_MembersInjector implements MembersInjector<DebtDialog> {
  /**
   * The first six providers feed the base class fields, in the order injectMembers uses them.
   */
  private final Provider<WeChatNetworkController> weChatNetworkControllerProvider;
  private final Provider<PaymentNetworkController> paymentNetworkControllerProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<Preferences> preferencesProvider;
  private final Provider<SmartparkApplication> applicationProvider;
  private final Provider<ParkingNetworkController> parkingNetworkControllerProvider;
  /**
   * A second PaymentNetworkController provider, feeding the field declared in DebtDialog rather
   * than the base one.
   */
  private final Provider<PaymentNetworkController> paymentNetworkControllerProvider2;
  /**
   * A second UserManager provider, used for DebtDialog's own userManager, which
   * showBalancePayContainer reads.
   */
  private final Provider<UserManager> userManagerProvider2;
  private final Provider<BalanceNetworkController> balanceNetworkControllerProvider;

  /**
   * Only stores the providers; no get() call happens until injectMembers.
   */
  public DebtDialog_MembersInjector(
      Provider<WeChatNetworkController> weChatNetworkControllerProvider,
      Provider<PaymentNetworkController> paymentNetworkControllerProvider, 
      Provider<EventBus> eventBusProvider, 
      Provider<UserManager> userManagerProvider, 
      Provider<Preferences> preferencesProvider, 
      Provider<SmartparkApplication> applicationProvider, 
      Provider<ParkingNetworkController> parkingNetworkControllerProvider, 
      Provider<PaymentNetworkController> paymentNetworkControllerProvider2, 
      Provider<UserManager> userManagerProvider2, 
      Provider<BalanceNetworkController> balanceNetworkControllerProvider) {  
    this.weChatNetworkControllerProvider = weChatNetworkControllerProvider;
    this.paymentNetworkControllerProvider = paymentNetworkControllerProvider;
    this.eventBusProvider = eventBusProvider;
    this.userManagerProvider = userManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.applicationProvider = applicationProvider;
    this.parkingNetworkControllerProvider = parkingNetworkControllerProvider;
    this.paymentNetworkControllerProvider2 = paymentNetworkControllerProvider2;
    this.userManagerProvider2 = userManagerProvider2;
    this.balanceNetworkControllerProvider = balanceNetworkControllerProvider;
  }

  /**
   * Static factory that forwards to the constructor with the arguments in the same order.
   */
  public static MembersInjector<DebtDialog> create(
      Provider<WeChatNetworkController> weChatNetworkControllerProvider,
      Provider<PaymentNetworkController> paymentNetworkControllerProvider, 
      Provider<EventBus> eventBusProvider, 
      Provider<UserManager> userManagerProvider, 
      Provider<Preferences> preferencesProvider, 
      Provider<SmartparkApplication> applicationProvider, 
      Provider<ParkingNetworkController> parkingNetworkControllerProvider, 
      Provider<PaymentNetworkController> paymentNetworkControllerProvider2, 
      Provider<UserManager> userManagerProvider2, 
      Provider<BalanceNetworkController> balanceNetworkControllerProvider) {  
    return new DebtDialog_MembersInjector(weChatNetworkControllerProvider, paymentNetworkControllerProvider, eventBusProvider, userManagerProvider, preferencesProvider, applicationProvider, parkingNetworkControllerProvider, paymentNetworkControllerProvider2, userManagerProvider2, balanceNetworkControllerProvider);
  }

  @Override
  public void injectMembers(DebtDialog instance) {
    // Each call asks every provider afresh, so whether two dialogs share an instance depends on
    // the providers' scopes, not on this class.
    BasePaymentDialog_MembersInjector.injectWeChatNetworkController(instance, weChatNetworkControllerProvider.get());
    BasePaymentDialog_MembersInjector.injectPaymentNetworkController(instance, paymentNetworkControllerProvider.get());
    // eventBus is set here, which is why DebtDialog's constructor must inject before it registers
    // on the bus.
    BasePaymentDialog_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BasePaymentDialog_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    BasePaymentDialog_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BasePaymentDialog_MembersInjector.injectApplication(instance, applicationProvider.get());
    injectParkingNetworkController(instance, parkingNetworkControllerProvider.get());
    // Fills DebtDialog's own paymentNetworkController. It is separate from the base field set
    // above and does not overwrite it.
    injectPaymentNetworkController(instance, paymentNetworkControllerProvider2.get());
    injectUserManager(instance, userManagerProvider2.get());
    injectBalanceNetworkController(instance, balanceNetworkControllerProvider.get());
  }

  /**
   * The inject methods assign fields directly, so these fields must stay non-private and in this
   * package.
   */
  public static void injectParkingNetworkController(
      DebtDialog instance, ParkingNetworkController parkingNetworkController) {
    instance.parkingNetworkController = parkingNetworkController;
  }

  public static void injectPaymentNetworkController(
      DebtDialog instance, PaymentNetworkController paymentNetworkController) {
    instance.paymentNetworkController = paymentNetworkController;
  }

  public static void injectUserManager(DebtDialog instance, UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectBalanceNetworkController(
      DebtDialog instance, BalanceNetworkController balanceNetworkController) {
    instance.balanceNetworkController = balanceNetworkController;
  }
}
