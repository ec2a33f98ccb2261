/*
 * Fills every injected field of WXPayEntryActivity from eight providers. The constructor and
 * create store the providers in the same fixed parameter order. injectMembers first sets the
 * fields declared on the base classes (the intent and localisation managers through
 * BaseActivity_MembersInjector, the event bus through EventBusActivity_MembersInjector), and then
 * the five fields the activity declares itself. Each provider's get() is called once per
 * injectMembers call, so what the activity receives, whether shared or new, depends on how each
 * provider is bound.
 */
package eu.dortania.android.smartpark.wxapi;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.network.ParkingNetworkController;
import eu.dortania.android.smartpark.singleton.network.PaymentNetworkController;
import eu.dortania.android.smartpark.singleton.notification.AlarmHelper;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.utils.Preferences;
import eu.dortania.android.smartpark.singleton.utils.localization.LocalisationManager;
import eu.dortania.android.smartpark.ui.activities.base.BaseActivity_MembersInjector;
import eu.dortania.android.smartpark.ui.activities.base.EventBusActivity_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class WXPayEntryActivity_MembersInjector
    implements MembersInjector<WXPayEntryActivity> {
  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<LocalisationManager> localisationManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PaymentNetworkController> paymentNetworkControllerProvider;

  private final Provider<ParkingNetworkController> parkingNetworkControllerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<eu.dortania.android.smartpark.singleton.SecurityManager> securityManagerProvider;

  private final Provider<AlarmHelper> alarmHelperProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs, so building
   * this object has no side effects.
   */
  public WXPayEntryActivity_MembersInjector(
      Provider<IntentManager> intentManagerProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PaymentNetworkController> paymentNetworkControllerProvider,
      Provider<ParkingNetworkController> parkingNetworkControllerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<eu.dortania.android.smartpark.singleton.SecurityManager> securityManagerProvider,
      Provider<AlarmHelper> alarmHelperProvider) {
    this.intentManagerProvider = intentManagerProvider;
    this.localisationManagerProvider = localisationManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.paymentNetworkControllerProvider = paymentNetworkControllerProvider;
    this.parkingNetworkControllerProvider = parkingNetworkControllerProvider;
    this.preferencesProvider = preferencesProvider;
    this.securityManagerProvider = securityManagerProvider;
    this.alarmHelperProvider = alarmHelperProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; swapping two providers of the
   * same type would go unnoticed at compile time.
   */
  public static MembersInjector<WXPayEntryActivity> create(
      Provider<IntentManager> intentManagerProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<PaymentNetworkController> paymentNetworkControllerProvider,
      Provider<ParkingNetworkController> parkingNetworkControllerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<eu.dortania.android.smartpark.singleton.SecurityManager> securityManagerProvider,
      Provider<AlarmHelper> alarmHelperProvider) {
    return new WXPayEntryActivity_MembersInjector(
        intentManagerProvider,
        localisationManagerProvider,
        eventBusProvider,
        paymentNetworkControllerProvider,
        parkingNetworkControllerProvider,
        preferencesProvider,
        securityManagerProvider,
        alarmHelperProvider);
  }

  @Override
  public void injectMembers(WXPayEntryActivity instance) {
    // Base-class fields are set before the activity's own fields, in the order the class hierarchy
    // declares them.
    BaseActivity_MembersInjector.injectIntentManager(instance, intentManagerProvider.get());
    BaseActivity_MembersInjector.injectLocalisationManager(
        instance, localisationManagerProvider.get());
    EventBusActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // After this call every @Inject field of the activity is non-null only if its provider
    // returned non-null; nothing here checks for null.
    injectPaymentNetworkController(instance, paymentNetworkControllerProvider.get());
    injectParkingNetworkController(instance, parkingNetworkControllerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectSecurityManager(instance, securityManagerProvider.get());
    injectAlarmHelper(instance, alarmHelperProvider.get());
  }

  /**
   * These static setters write the activity's package-private fields directly, which only works
   * because this class is in the same package; making those fields private would break them.
   */
  public static void injectPaymentNetworkController(
      WXPayEntryActivity instance, PaymentNetworkController paymentNetworkController) {
    instance.paymentNetworkController = paymentNetworkController;
  }

  public static void injectParkingNetworkController(
      WXPayEntryActivity instance, ParkingNetworkController parkingNetworkController) {
    instance.parkingNetworkController = parkingNetworkController;
  }

  public static void injectPreferences(WXPayEntryActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectSecurityManager(
      WXPayEntryActivity instance,
      eu.dortania.android.smartpark.singleton.SecurityManager securityManager) {
    instance.securityManager = securityManager;
  }

  public static void injectAlarmHelper(WXPayEntryActivity instance, AlarmHelper alarmHelper) {
    instance.alarmHelper = alarmHelper;
  }
}
