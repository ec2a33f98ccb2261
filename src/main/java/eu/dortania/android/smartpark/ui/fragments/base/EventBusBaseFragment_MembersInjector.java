/*
 * Dagger member injector for EventBusBaseFragment. It holds a provider, and on each injectMembers
 * call it asks the provider for an EventBus and writes it into the fragment's protected field.
 */
package eu.dortania.android.smartpark.ui.fragments.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("WeakerAccess")
public final class EventBusBaseFragment_MembersInjector implements MembersInjector<EventBusBaseFragment> {
  private final Provider<EventBus> eventBusProvider;

  public EventBusBaseFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<EventBusBaseFragment> create(Provider<EventBus> eventBusProvider) {
    return new EventBusBaseFragment_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(EventBusBaseFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * Static so that injectors for subclasses can reuse it to set the inherited field.
   */
  public static void injectEventBus(
      EventBusBaseFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
