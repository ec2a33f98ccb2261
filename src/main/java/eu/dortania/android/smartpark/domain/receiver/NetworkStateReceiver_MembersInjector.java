/*
 * Fills NetworkStateReceiver's eventBus field. injectMembers takes a value from the provider on
 * every call and hands it to the static injectEventBus, which assigns it directly.
 */
package eu.dortania.android.smartpark.domain.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("WeakerAccess")
public final class NetworkStateReceiver_MembersInjector implements MembersInjector<NetworkStateReceiver> {
  private final Provider<EventBus> eventBusProvider;

  public NetworkStateReceiver_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<NetworkStateReceiver> create(Provider<EventBus> eventBusProvider) {
    return new NetworkStateReceiver_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(NetworkStateReceiver instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(
      NetworkStateReceiver instance, EventBus eventBus) {
    // A direct field write; it compiles because the field is package-private and this class shares
    // its package.
    instance.eventBus = eventBus;
  }
}
