/*
 * Dagger factory for Preferences. get() forwards to the static providePreferences, which calls the
 * module and rejects a null result. The module builds a new PreferencesImpl on each call, and this
 * factory caches nothing, so each get() returns a fresh instance.
 */
package eu.dortania.android.smartpark.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.dortania.android.smartpark.singleton.utils.Preferences;

/**
 * Supplies Preferences built by the AppModule from its application.
 */
public final class AppModule_ProvidePreferencesFactory
    implements Factory<Preferences> {
  private final AppModule module;

  public AppModule_ProvidePreferencesFactory(
      AppModule module) {
    this.module = module;
  }

  @Override
  public Preferences get() {
    return providePreferences(module);
  }

  public static AppModule_ProvidePreferencesFactory create(
      AppModule module) {
    return new AppModule_ProvidePreferencesFactory(module);
  }

  public static Preferences providePreferences(
      AppModule instance) {
    // A null from the module throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.providePreferences(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
