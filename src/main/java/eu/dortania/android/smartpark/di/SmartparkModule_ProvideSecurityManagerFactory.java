/*
 * Creates SecurityManager objects from the SmartparkApplication and Preferences supplied by two
 * providers, passing both to the module's provideSecurityManager. get resolves the providers and
 * the static helper rejects a null result. The factory never stores a SecurityManager, so each get
 * call calls the module method again.
 */
package eu.dortania.android.smartpark.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.singleton.SecurityManager;
import eu.dortania.android.smartpark.singleton.utils.Preferences;

import javax.inject.Provider;

public final class SmartparkModule_ProvideSecurityManagerFactory
    implements Factory<SecurityManager> {
  private final SmartparkModule module;

  private final Provider<SmartparkApplication> applicationProvider;

  private final Provider<Preferences> preferencesProvider;

  public SmartparkModule_ProvideSecurityManagerFactory(
      SmartparkModule module,
      Provider<SmartparkApplication> applicationProvider,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SecurityManager get() {
    // The application provider is asked before the preferences provider. If either throws, the
    // module method is skipped.
    return provideSecurityManager(
        module, applicationProvider.get(), preferencesProvider.get());
  }

  public static SmartparkModule_ProvideSecurityManagerFactory create(
      SmartparkModule module,
      Provider<SmartparkApplication> applicationProvider,
      Provider<Preferences> preferencesProvider) {
    return new SmartparkModule_ProvideSecurityManagerFactory(
        module, applicationProvider, preferencesProvider);
  }

  /**
   * Usable directly when both inputs are already at hand. A null from the module turns into a
   * NullPointerException with the message below.
   */
  public static SecurityManager provideSecurityManager(
      SmartparkModule instance,
      SmartparkApplication application,
      Preferences preferences) {
    return Preconditions.checkNotNull(
        instance.provideSecurityManager(application, preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
