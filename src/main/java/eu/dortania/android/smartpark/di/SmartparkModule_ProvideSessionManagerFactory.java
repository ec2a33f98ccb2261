/*
 * Supplies SessionManager objects from a SmartparkApplication and Preferences, both taken from
 * providers and passed to the module's provideSessionManager. Most other factories in this package
 * take a SessionManager as an input. This factory caches nothing, so each get call invokes the
 * module method again.
 */
package eu.dortania.android.smartpark.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.singleton.user.SessionManager;
import eu.dortania.android.smartpark.singleton.utils.Preferences;

import javax.inject.Provider;

public final class SmartparkModule_ProvideSessionManagerFactory
    implements Factory<SessionManager> {
  private final SmartparkModule module;

  private final Provider<SmartparkApplication> applicationProvider;

  private final Provider<Preferences> preferencesProvider;

  public SmartparkModule_ProvideSessionManagerFactory(
      SmartparkModule module,
      Provider<SmartparkApplication> applicationProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SessionManager get() {
    // Both providers are asked on each call, application first. An exception from either prevents
    // the module call.
    return provideSessionManager(module, applicationProvider.get(), preferencesProvider.get());
  }

  public static SmartparkModule_ProvideSessionManagerFactory create(
      SmartparkModule module,
      Provider<SmartparkApplication> applicationProvider,
      Provider<Preferences> preferencesProvider) {
    return new SmartparkModule_ProvideSessionManagerFactory(
        module, applicationProvider, preferencesProvider);
  }

  /**
   * A null from the module method is turned into a NullPointerException carrying the message
   * below.
   */
  public static SessionManager provideSessionManager(
      SmartparkModule instance,
      SmartparkApplication application,
      Preferences preferences) {
    return Preconditions.checkNotNull(
        instance.provideSessionManager(application, preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
