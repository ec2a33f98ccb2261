/*
 * Provides the ServiceGenerator that the network-controller and user factories in this package
 * take as an input. It builds that object from a SmartparkApplication, a DeviceManager and a
 * SessionManager. get resolves the three from providers, and the static helper calls the module's
 * provideServiceGenerator and rejects null. No instance is kept here, so each get call runs the
 * module method anew.
 */
package eu.dortania.android.smartpark.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.rest.ServiceGenerator;
import eu.dortania.android.smartpark.singleton.DeviceManager;
import eu.dortania.android.smartpark.singleton.user.SessionManager;

import javax.inject.Provider;

public final class SmartparkModule_ProvideServiceGeneratorFactory
    implements Factory<ServiceGenerator> {
  private final SmartparkModule module;

  /**
   * Like the other providers, this one is queried on each get call rather than once at
   * construction.
   */
  private final Provider<SmartparkApplication> applicationProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SmartparkModule_ProvideServiceGeneratorFactory(
      SmartparkModule module,
      Provider<SmartparkApplication> applicationProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ServiceGenerator get() {
    // Arguments are fetched in the order application, device manager, session manager. A throwing
    // provider stops the build before the module is reached.
    return provideServiceGenerator(
        module,
        applicationProvider.get(),
        deviceManagerProvider.get(),
        sessionManagerProvider.get());
  }

  public static SmartparkModule_ProvideServiceGeneratorFactory create(
      SmartparkModule module,
      Provider<SmartparkApplication> applicationProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SmartparkModule_ProvideServiceGeneratorFactory(
        module, applicationProvider, deviceManagerProvider, sessionManagerProvider);
  }

  /**
   * Static so the same construction can run without a factory instance. checkNotNull throws a
   * NullPointerException with the message below if the module returns null.
   */
  public static ServiceGenerator provideServiceGenerator(
      SmartparkModule instance,
      SmartparkApplication application,
      DeviceManager deviceManager,
      SessionManager sessionManager) {
    return Preconditions.checkNotNull(
        instance.provideServiceGenerator(application, deviceManager, sessionManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
