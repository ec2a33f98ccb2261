/*
 * Fills AliPayActivity's injected fields from six providers. injectMembers first sets the fields
 * declared by the base activities, through their own injectors in BaseActivity then
 * EventBusActivity order, and then this activity's three fields. Each provider's get() is called
 * once per injectMembers call. The static inject methods write the fields directly, which is why
 * those fields have package access rather than private.
 */
package eu.dortania.android.smartpark.ui.activities;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.SecurityManager;
import eu.dortania.android.smartpark.singleton.network.PaymentNetworkController;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.utils.Preferences;
import eu.dortania.android.smartpark.singleton.utils.localization.LocalisationManager;
import eu.dortania.android.smartpark.ui.activities.base.BaseActivity_MembersInjector;
import eu.dortania.android.smartpark.ui.activities.base.EventBusActivity_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AliPayActivity_MembersInjector implements MembersInjector<AliPayActivity> {
  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<LocalisationManager> localisationManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PaymentNetworkController> paymentNetworkControllerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SecurityManager> securityManagerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public AliPayActivity_MembersInjector(Provider<IntentManager> intentManagerProvider,
      Provider<LocalisationManager> localisationManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<PaymentNetworkController> paymentNetworkControllerProvider,
      Provider<Preferences> preferencesProvider, Provider<SecurityManager> securityManagerProvider) {
    this.intentManagerProvider = intentManagerProvider;
    this.localisationManagerProvider = localisationManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.paymentNetworkControllerProvider = paymentNetworkControllerProvider;
    this.preferencesProvider = preferencesProvider;
    this.securityManagerProvider = securityManagerProvider;
  }

  /**
   * Static factory that passes its six providers, in the same order, to the constructor.
   */
  public static MembersInjector<AliPayActivity> create(
      Provider<IntentManager> intentManagerProvider,
      Provider<LocalisationManager> localisationManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<PaymentNetworkController> paymentNetworkControllerProvider,
      Provider<Preferences> preferencesProvider, Provider<SecurityManager> securityManagerProvider) {
    return new AliPayActivity_MembersInjector(intentManagerProvider, localisationManagerProvider, eventBusProvider, paymentNetworkControllerProvider, preferencesProvider, securityManagerProvider);
  }

  @Override
  public void injectMembers(AliPayActivity instance) {
    // Base-class fields come first, following the class hierarchy from BaseActivity down to
    // AliPayActivity.
    BaseActivity_MembersInjector.injectIntentManager(instance, intentManagerProvider.get());
    BaseActivity_MembersInjector.injectLocalisationManager(instance, localisationManagerProvider.get());
    EventBusActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    // Each get() happens at injection time, so the activity receives whatever the provider yields
    // at that moment.
    injectPaymentNetworkController(instance, paymentNetworkControllerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectSecurityManager(instance, securityManagerProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance, as injectMembers does
   * with the base injectors' methods.
   */
  public static void injectPaymentNetworkController(AliPayActivity instance,
      PaymentNetworkController paymentNetworkController) {
    instance.paymentNetworkController = paymentNetworkController;
  }

  public static void injectPreferences(AliPayActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectSecurityManager(AliPayActivity instance,
      SecurityManager securityManager) {
    instance.securityManager = securityManager;
  }
}
