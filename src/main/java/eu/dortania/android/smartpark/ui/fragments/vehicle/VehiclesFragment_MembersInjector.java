/*
 * Fills a VehiclesFragment's dependency fields from four providers that are fixed when this
 * injector is built. In injectMembers, each provider is asked once for a value: the event bus is
 * set through the base type's injector, and the network controller, vehicle controller and user
 * manager are set through the static methods here. The fragment reads these fields only after it
 * calls inject in onViewCreated.
 */
package eu.dortania.android.smartpark.ui.fragments.vehicle;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.VehicleController;
import eu.dortania.android.smartpark.singleton.network.VehicleNetworkController;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.ui.fragments.base.EventBusBaseFragment_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VehiclesFragment_MembersInjector implements MembersInjector<VehiclesFragment> {
    /**
     * Each provider is kept for the injector's lifetime and is asked again on every injectMembers
     * call.
     */
    private final Provider<EventBus> eventBusProvider;

    private final Provider<VehicleNetworkController> networkControllerProvider;

    private final Provider<VehicleController> vehicleControllerProvider;

    private final Provider<UserManager> userManagerProvider;

    public VehiclesFragment_MembersInjector(Provider<EventBus> eventBusProvider,
                                            Provider<VehicleNetworkController> networkControllerProvider,
                                            Provider<VehicleController> vehicleControllerProvider,
                                            Provider<UserManager> userManagerProvider) {
        this.eventBusProvider = eventBusProvider;
        this.networkControllerProvider = networkControllerProvider;
        this.vehicleControllerProvider = vehicleControllerProvider;
        this.userManagerProvider = userManagerProvider;
    }

    /**
     * Static factory that only forwards its arguments to the constructor.
     */
    public static MembersInjector<VehiclesFragment> create(Provider<EventBus> eventBusProvider,
                                                           Provider<VehicleNetworkController> networkControllerProvider,
                                                           Provider<VehicleController> vehicleControllerProvider,
                                                           Provider<UserManager> userManagerProvider) {
        return new VehiclesFragment_MembersInjector(eventBusProvider, networkControllerProvider, vehicleControllerProvider, userManagerProvider);
    }


    @Override
    public void injectMembers(VehiclesFragment instance) {
        // The event bus goes through the base type's injector because that field is declared
        // there, and it is set before the three fields of this type.
        EventBusBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        injectNetworkController(instance, networkControllerProvider.get());
        injectVehicleController(instance, vehicleControllerProvider.get());
        injectUserManager(instance, userManagerProvider.get());
    }

    /**
     * These assignments need the fields to stay package-visible; renaming a field in
     * VehiclesFragment breaks them.
     */
    public static void injectNetworkController(VehiclesFragment instance, VehicleNetworkController networkController) {
        instance.networkController = networkController;
    }

    public static void injectVehicleController(VehiclesFragment instance, VehicleController vehicleController) {
        instance.vehicleController = vehicleController;
    }

    public static void injectUserManager(VehiclesFragment instance, UserManager userManager) {
        instance.userManager = userManager;
    }
}
