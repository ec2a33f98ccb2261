/*
 * Dagger factory for AlarmHelper. get takes the application and IntentManager from their providers
 * and passes them to the static provideAlarmHelper, which calls SmartparkModule.provideAlarmHelper
 * and rejects a null result. The static create and provideAlarmHelper let callers make the factory
 * or the object without an instance.
 */
package eu.dortania.android.smartpark.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.singleton.notification.AlarmHelper;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;

import javax.inject.Provider;

/**
 * Supplies an AlarmHelper from the application and intent manager.
 */
public final class SmartparkModule_ProvideAlarmHelperFactory
    implements Factory<AlarmHelper> {
  private final SmartparkModule module;

  /**
   * Providers rather than values, so the dependencies are looked up at each get and not when the
   * factory is made.
   */
  private final Provider<SmartparkApplication> applicationProvider;

  private final Provider<IntentManager> intentManagerProvider;

  public SmartparkModule_ProvideAlarmHelperFactory(
      SmartparkModule module,
      Provider<SmartparkApplication> applicationProvider,
      Provider<IntentManager> intentManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.intentManagerProvider = intentManagerProvider;
  }

  @Override
  public AlarmHelper get() {
    // Java evaluates the arguments left to right, so the application is fetched before
    // IntentManager. Nothing is cached, so each call yields a new AlarmHelper.
    return provideAlarmHelper(module, applicationProvider.get(), intentManagerProvider.get());
  }

  public static SmartparkModule_ProvideAlarmHelperFactory create(
      SmartparkModule module,
      Provider<SmartparkApplication> applicationProvider,
      Provider<IntentManager> intentManagerProvider) {
    return new SmartparkModule_ProvideAlarmHelperFactory(module, applicationProvider, intentManagerProvider);
  }

  public static AlarmHelper provideAlarmHelper(
      SmartparkModule instance,
      SmartparkApplication application,
      IntentManager intentManager) {
    // A null from the module method throws NullPointerException rather than being passed on.
    return Preconditions.checkNotNull(
        instance.provideAlarmHelper(application, intentManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
