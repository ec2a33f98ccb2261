/*
 * Dagger factory for the IntentManager. get() forwards to the static provideIntentManager, which
 * asks the module and rejects a null result. The module returns the instance it built once in its
 * constructor, so every get() on factories sharing one module yields that same object.
 */
package eu.dortania.android.smartpark.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.dortania.android.smartpark.singleton.ui.IntentManager;

/**
 * Supplies an IntentManager built by the AppModule from its application.
 */
public final class AppModule_ProvideIntentManagerFactory
    implements Factory<IntentManager> {
  private final AppModule module;

  public AppModule_ProvideIntentManagerFactory(
      AppModule module) {
    this.module = module;
  }

  @Override
  public IntentManager get() {
    return provideIntentManager(module);
  }

  public static AppModule_ProvideIntentManagerFactory create(
      AppModule module) {
    return new AppModule_ProvideIntentManagerFactory(module);
  }

  public static IntentManager provideIntentManager(
      AppModule instance) {
    // Throws a NullPointerException carrying the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideIntentManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
