/*
 * Dagger factory that supplies the application held by an AppModule. get() forwards to the static
 * getApplication, which calls the module's method and checks the result. create() wraps one
 * module, and each get() returns whatever application that module was constructed with.
 */
package eu.dortania.android.smartpark.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.dortania.android.smartpark.SmartparkApplication;

/**
 * Supplies the SmartparkApplication held by the AppModule.
 */
public final class AppModule_GetApplicationFactory
    implements Factory<SmartparkApplication> {
  private final AppModule module;

  public AppModule_GetApplicationFactory(
      AppModule module) {
    this.module = module;
  }

  @Override
  public SmartparkApplication get() {
    return getApplication(module);
  }

  public static AppModule_GetApplicationFactory create(
      AppModule module) {
    return new AppModule_GetApplicationFactory(module);
  }

  public static SmartparkApplication getApplication(
      AppModule instance) {
    // A null application in the module makes this throw a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        instance.getApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
