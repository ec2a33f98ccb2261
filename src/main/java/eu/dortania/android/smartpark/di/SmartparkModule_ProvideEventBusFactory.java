package eu.dortania.android.smartpark.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

/**
 * Supplies the EventBus. The module returns the default bus, which receivers outside the graph
 * post to as well.
 */
public final class SmartparkModule_ProvideEventBusFactory
    implements Factory<EventBus> {
  private final SmartparkModule module;

  public SmartparkModule_ProvideEventBusFactory(
      SmartparkModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return provideEventBus(module);
  }

  public static SmartparkModule_ProvideEventBusFactory create(
      SmartparkModule module) {
    return new SmartparkModule_ProvideEventBusFactory(module);
  }

  public static EventBus provideEventBus(
      SmartparkModule instance) {
    // A null from the module method throws NullPointerException rather than being passed on.
    return Preconditions.checkNotNull(
        instance.provideEventBus(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
