/*
 * Fills a VehicleRegistrationFragment's dependency fields from five providers that are fixed when
 * this injector is built. Dagger calls injectMembers, which asks each provider once for a value
 * and writes each result into its matching field on the fragment. The event bus field belongs to
 * the fragment's base type, so it is set through EventBusBaseFragment_MembersInjector. The other
 * four fields are set through the static inject methods here, which can also be called alone to
 * set a single field.
 */
package eu.dortania.android.smartpark.ui.fragments.vehicle;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.VehicleController;
import eu.dortania.android.smartpark.singleton.network.VehicleNetworkController;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.singleton.utils.localization.LocalisationManager;
import eu.dortania.android.smartpark.ui.fragments.base.EventBusBaseFragment_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VehicleRegistrationFragment_MembersInjector implements MembersInjector<VehicleRegistrationFragment> {
    /**
     * One provider per injected field, kept for the injector's lifetime; each injectMembers call
     * asks every provider for a value again.
     */
    private final Provider<EventBus> eventBusProvider;

    private final Provider<VehicleNetworkController> vehicleNetworkControllerProvider;

    private final Provider<VehicleController> vehicleControllerProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<LocalisationManager> localeManagerProvider;

    public VehicleRegistrationFragment_MembersInjector(Provider<EventBus> eventBusProvider,
                                                       Provider<VehicleNetworkController> vehicleNetworkControllerProvider,
                                                       Provider<VehicleController> vehicleControllerProvider,
                                                       Provider<UserManager> userManagerProvider,
                                                       Provider<LocalisationManager> localeManagerProvider) {
        this.eventBusProvider = eventBusProvider;
        this.vehicleNetworkControllerProvider = vehicleNetworkControllerProvider;
        this.vehicleControllerProvider = vehicleControllerProvider;
        this.userManagerProvider = userManagerProvider;
        this.localeManagerProvider = localeManagerProvider;
    }

    /**
     * Static factory that only wraps the constructor, so callers can get the MembersInjector
     * interface without naming this class.
     */
    public static MembersInjector<VehicleRegistrationFragment> create(Provider<EventBus> eventBusProvider,
                                                                     Provider<VehicleNetworkController> vehicleNetworkControllerProvider,
                                                                     Provider<VehicleController> vehicleControllerProvider,
                                                                     Provider<UserManager> userManagerProvider,
                                                                     Provider<LocalisationManager> localeManagerProvider) {
        return new VehicleRegistrationFragment_MembersInjector(eventBusProvider, vehicleNetworkControllerProvider, vehicleControllerProvider, userManagerProvider, localeManagerProvider);
    }


    /**
     * Sets the base-type event bus first and then this fragment's four fields in a fixed order;
     * whether the fragment gets new or shared instances depends on how each provider is scoped.
     */
    @Override
    public void injectMembers(VehicleRegistrationFragment instance) {
        EventBusBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        injectVehicleNetworkController(instance, vehicleNetworkControllerProvider.get());
        injectVehicleController(instance, vehicleControllerProvider.get());
        injectUserManager(instance, userManagerProvider.get());
        injectLocaleManager(instance, localeManagerProvider.get());
    }

    /**
     * Each static injector writes one field directly, so the fields must stay visible to this
     * package, and a renamed field breaks these assignments.
     */
    public static void injectVehicleNetworkController(VehicleRegistrationFragment instance, VehicleNetworkController vehicleNetworkController) {
        instance.vehicleNetworkController = vehicleNetworkController;
    }

    public static void injectVehicleController(VehicleRegistrationFragment instance, VehicleController vehicleController) {
        instance.vehicleController = vehicleController;
    }

    public static void injectUserManager(VehicleRegistrationFragment instance, UserManager userManager) {
        instance.userManager = userManager;
    }

    public static void injectLocaleManager(VehicleRegistrationFragment instance, LocalisationManager localeManager) {
        instance.localeManager = localeManager;
    }
}
