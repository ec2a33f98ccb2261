/*
 * Dagger factory for DeviceManager. get pulls the application from its provider and hands it, with
 * the module, to the static provideDeviceManager, which calls AppModule.provideDeviceManager and
 * rejects a null result. The static create and provideDeviceManager let callers build the factory
 * or the object without holding an instance.
 */
package eu.dortania.android.smartpark.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.singleton.DeviceManager;

import javax.inject.Provider;

/**
 * Supplies a DeviceManager from the application.
 */
public final class AppModule_ProvideDeviceManagerFactory
    implements Factory<DeviceManager> {
  private final AppModule module;

  private final Provider<SmartparkApplication> applicationProvider;

  public AppModule_ProvideDeviceManagerFactory(
      AppModule module,
      Provider<SmartparkApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceManager get() {
    // Nothing is cached here: each call asks the provider again and builds a new DeviceManager
    // through the module.
    return provideDeviceManager(module, applicationProvider.get());
  }

  public static AppModule_ProvideDeviceManagerFactory create(
      AppModule module,
      Provider<SmartparkApplication> applicationProvider) {
    return new AppModule_ProvideDeviceManagerFactory(module, applicationProvider);
  }

  public static DeviceManager provideDeviceManager(
      AppModule instance,
      SmartparkApplication application) {
    // A null from the module method throws NullPointerException rather than being passed on.
    return Preconditions.checkNotNull(
        instance.provideDeviceManager(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
