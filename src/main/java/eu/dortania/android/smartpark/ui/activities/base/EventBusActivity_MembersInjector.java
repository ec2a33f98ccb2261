/*
 * Fills an EventBusActivity's injected fields from three providers. injectMembers sets the two
 * BaseActivity fields through BaseActivity_MembersInjector and then sets eventBus. It asks each
 * provider for a value on every injection, so whether instances are shared is decided by the
 * providers and not here.
 */
package eu.dortania.android.smartpark.ui.activities.base;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.utils.localization.LocalisationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EventBusActivity_MembersInjector implements MembersInjector<EventBusActivity> {
  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<LocalisationManager> localisationManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  public EventBusActivity_MembersInjector(Provider<IntentManager> intentManagerProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<EventBus> eventBusProvider) {
    this.intentManagerProvider = intentManagerProvider;
    this.localisationManagerProvider = localisationManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Static factory that takes the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<EventBusActivity> create(
      Provider<IntentManager> intentManagerProvider,
      Provider<LocalisationManager> localisationManagerProvider,
      Provider<EventBus> eventBusProvider) {
    return new EventBusActivity_MembersInjector(intentManagerProvider, localisationManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(EventBusActivity instance) {
    BaseActivity_MembersInjector.injectIntentManager(instance, intentManagerProvider.get());
    BaseActivity_MembersInjector.injectLocalisationManager(instance, localisationManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Writes the field directly, which is why eventBus is protected in EventBusActivity rather than
   * private.
   */
  public static void injectEventBus(EventBusActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
