/*
 * Supplies LocalisationManager objects by taking an EventBus from its provider and handing it to
 * the module's provideLocalisationConfig. No built instance is kept here, so each get call invokes
 * that module method again.
 */
package eu.dortania.android.smartpark.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.dortania.android.smartpark.singleton.utils.localization.LocalisationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SmartparkModule_ProvideLocalisationConfigFactory
    implements Factory<LocalisationManager> {
  private final SmartparkModule module;

  /**
   * Read on every get call and never cached by this factory.
   */
  private final Provider<EventBus> eventbusProvider;

  public SmartparkModule_ProvideLocalisationConfigFactory(
      SmartparkModule module, Provider<EventBus> eventbusProvider) {
    this.module = module;
    this.eventbusProvider = eventbusProvider;
  }

  @Override
  public LocalisationManager get() {
    return provideLocalisationConfig(module, eventbusProvider.get());
  }

  public static SmartparkModule_ProvideLocalisationConfigFactory create(
      SmartparkModule module, Provider<EventBus> eventbusProvider) {
    return new SmartparkModule_ProvideLocalisationConfigFactory(module, eventbusProvider);
  }

  /**
   * A null from the module method makes checkNotNull throw a NullPointerException with the message
   * below rather than return null.
   */
  public static LocalisationManager provideLocalisationConfig(
      SmartparkModule instance, EventBus eventbus) {
    return Preconditions.checkNotNull(
        instance.provideLocalisationConfig(eventbus),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
