/*
 * Sets each @Inject field of a UserEditFragment from a Dagger Provider. The constructor and create
 * only store one Provider per dependency. injectMembers then calls get on each and assigns the
 * result: first it passes the EventBus to EventBusBaseFragment_MembersInjector for the base class
 * field, then it sets the fragment's own fields through the static inject methods. All fields must
 * be set before any fragment code that reads them runs.
 */
package eu.dortania.android.smartpark.ui.fragments.user;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.network.UserNetworkController;
import eu.dortania.android.smartpark.singleton.network.UtilsNetworkController;
import eu.dortania.android.smartpark.singleton.network.VehicleNetworkController;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.singleton.utils.localization.LocalisationManager;
import eu.dortania.android.smartpark.ui.fragments.base.EventBusBaseFragment_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UserEditFragment_MembersInjector implements MembersInjector<UserEditFragment> {
    /**
     * get is called once per injectMembers call, so whether fragments share an instance depends on
     * how the Provider is scoped.
     */
    private final Provider<EventBus> eventBusProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<UserNetworkController> userNetworkControllerProvider;

    private final Provider<UtilsNetworkController> utilsNetworkControllerProvider;

    private final Provider<VehicleNetworkController> vehicleNetworkControllerProvider;

    private final Provider<IntentManager> intentManagerProvider;

    private final Provider<LocalisationManager> localisationManagerProvider;

    /**
     * Stores the providers without calling them; no dependency is created until injectMembers
     * runs.
     */
    public UserEditFragment_MembersInjector(Provider<EventBus> eventBusProvider, Provider<UserManager> userManagerProvider, Provider<UserNetworkController> userNetworkControllerProvider, Provider<UtilsNetworkController> utilsNetworkControllerProvider, Provider<VehicleNetworkController> vehicleNetworkControllerProvider, Provider<IntentManager> intentManagerProvider, Provider<LocalisationManager> localisationManagerProvider) {
        this.eventBusProvider = eventBusProvider;
        this.userManagerProvider = userManagerProvider;
        this.userNetworkControllerProvider = userNetworkControllerProvider;
        this.utilsNetworkControllerProvider = utilsNetworkControllerProvider;
        this.vehicleNetworkControllerProvider = vehicleNetworkControllerProvider;
        this.intentManagerProvider = intentManagerProvider;
        this.localisationManagerProvider = localisationManagerProvider;
    }

    /**
     * Static factory with the same arguments as the constructor, in the same order.
     */
    public static MembersInjector<UserEditFragment> create(Provider<EventBus> eventBusProvider, Provider<UserManager> userManagerProvider, Provider<UserNetworkController> userNetworkControllerProvider, Provider<UtilsNetworkController> utilsNetworkControllerProvider, Provider<VehicleNetworkController> vehicleNetworkControllerProvider, Provider<IntentManager> intentManagerProvider, Provider<LocalisationManager> localisationManagerProvider) {
        return new UserEditFragment_MembersInjector(eventBusProvider, userManagerProvider, userNetworkControllerProvider, utilsNetworkControllerProvider, vehicleNetworkControllerProvider, intentManagerProvider, localisationManagerProvider);
    }

    @Override
    public void injectMembers(UserEditFragment instance) {
        // The EventBus field belongs to the base class, so it is set through that class's own
        // injector. The other fields are assigned here directly.
        EventBusBaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        injectUserManager(instance, userManagerProvider.get());
        injectUserNetworkController(instance, userNetworkControllerProvider.get());
        injectUtilsNetworkController(instance, utilsNetworkControllerProvider.get());
        injectVehicleNetworkController(instance, vehicleNetworkControllerProvider.get());
        injectIntentManager(instance, intentManagerProvider.get());
        injectLocalisationManager(instance, localisationManagerProvider.get());
    }

    /**
     * Assigns directly with no null check, which works because the target fields are
     * package-private in the same package.
     */
    public static void injectUserManager(UserEditFragment instance, UserManager userManager) {
        instance.userManager = userManager;
    }

    public static void injectUserNetworkController(UserEditFragment instance,
            UserNetworkController userNetworkController) {
        instance.userNetworkController = userNetworkController;
    }

    public static void injectUtilsNetworkController(UserEditFragment instance,
            UtilsNetworkController utilsNetworkController) {
        instance.utilsNetworkController = utilsNetworkController;
    }

    public static void injectVehicleNetworkController(UserEditFragment instance,
            VehicleNetworkController vehicleNetworkController) {
        instance.vehicleNetworkController = vehicleNetworkController;
    }

    /**
     * Each static setter writes exactly one field, so a single dependency can be set on an
     * instance without building the whole injector.
     */
    public static void injectIntentManager(UserEditFragment instance, IntentManager intentManager) {
        instance.intentManager = intentManager;
    }

    public static void injectLocalisationManager(UserEditFragment instance,
            LocalisationManager localisationManager) {
        instance.localisationManager = localisationManager;
    }
}
