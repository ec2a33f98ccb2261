/*
 * Fills the three injected fields of the debt entry fragment: the event bus held by its base
 * class, the intent helper that starts the payment apps, and the network controller that looks up
 * a debt by its code. Each value comes from its own provider at injection time, and injectMembers
 * sets them in a fixed order, base class field first.
 */
package eu.dortania.android.smartpark.ui.fragments.backlog;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.network.BalanceNetworkController;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.ui.fragments.base.EventBusBaseFragment_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DebtTypeFragment_MembersInjector
    implements MembersInjector<DebtTypeFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<IntentManager> intentManagerProvider;
  private final Provider<BalanceNetworkController> balanceNetworkControllerProvider;

  public DebtTypeFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<BalanceNetworkController> balanceNetworkControllerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.intentManagerProvider = intentManagerProvider;
    this.balanceNetworkControllerProvider = balanceNetworkControllerProvider;
  }

  public static MembersInjector<DebtTypeFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<BalanceNetworkController> balanceNetworkControllerProvider) {
    return new DebtTypeFragment_MembersInjector(eventBusProvider, intentManagerProvider, balanceNetworkControllerProvider);
  }

  @Override
  public void injectMembers(DebtTypeFragment instance) {
    // The event bus field belongs to the base fragment, so its setter comes from the base class
    // injector and not from this one.
    EventBusBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
    injectBalanceNetworkController(instance, balanceNetworkControllerProvider.get());
  }

  /**
   * Static like the base class setter above, so a caller can set this field without building an
   * injector.
   */
  public static void injectIntentManager(DebtTypeFragment instance,
      IntentManager intentManager) {
    instance.intentManager = intentManager;
  }

  public static void injectBalanceNetworkController(DebtTypeFragment instance,
      BalanceNetworkController balanceNetworkController) {
    instance.balanceNetworkController = balanceNetworkController;
  }
}
