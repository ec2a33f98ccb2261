/*
 * Supplies an InternetAlertFragment with an EventBus. The injector holds one provider, and each
 * injectMembers call passes a newly obtained bus to EventBusBaseFragment_MembersInjector, which
 * sets it on the fragment.
 */
package eu.dortania.android.smartpark.ui.fragments.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class InternetAlertFragment_MembersInjector implements MembersInjector<InternetAlertFragment> {
  private final Provider<EventBus> eventBusProvider;

  public InternetAlertFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<InternetAlertFragment> create(
      Provider<EventBus> eventBusProvider) {
    return new InternetAlertFragment_MembersInjector(eventBusProvider);
  }

  /**
   * The instance must already be constructed. get() is called once per injection.
   */
  @Override
  public void injectMembers(InternetAlertFragment instance) {
    EventBusBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
  }
}
