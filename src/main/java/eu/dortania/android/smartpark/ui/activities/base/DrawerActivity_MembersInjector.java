/*
 * Fills every injected field of a DrawerActivity, inherited ones included, from nine providers
 * supplied at construction. injectMembers first reuses the BaseActivity and EventBusActivity
 * injectors for the fields of those classes, then sets DrawerActivity's own fields through its
 * static methods. Each call pulls one value per provider. Whether two injections share objects
 * depends on the providers' scopes.
 */
package eu.dortania.android.smartpark.ui.activities.base;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.rest.ServiceGenerator;
import eu.dortania.android.smartpark.singleton.SecurityManager;
import eu.dortania.android.smartpark.singleton.VehicleController;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.singleton.utils.Preferences;
import eu.dortania.android.smartpark.singleton.utils.localization.LocalisationManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DrawerActivity_MembersInjector implements MembersInjector<DrawerActivity> {
    private final Provider<IntentManager> intentManagerProvider;

    private final Provider<LocalisationManager> localisationManagerProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<ServiceGenerator> serviceGeneratorProvider;

    /**
     * Kept separate from intentManagerProvider because DrawerActivity declares its own
     * intentManager field, which hides the one in BaseActivity. Every instance carries both
     * fields, and each needs a value.
     */
    private final Provider<IntentManager> drawerIntentManagerProvider;

    private final Provider<VehicleController> vehicleControllerProvider;

    private final Provider<Preferences> preferencesProvider;

    private final Provider<UserManager> userManagerProvider;

    private final Provider<SecurityManager> securityManagerProvider;

    /**
     * Providers are passed by position, and two of them share the IntentManager type. Swapping
     * them would still compile but would fill the other field.
     */
    public DrawerActivity_MembersInjector(
            Provider<IntentManager> intentManagerProvider,
            Provider<LocalisationManager> localisationManagerProvider,
            Provider<EventBus> eventBusProvider,
            Provider<ServiceGenerator> serviceGeneratorProvider,
            Provider<IntentManager> drawerIntentManagerProvider,
            Provider<VehicleController> vehicleControllerProvider,
            Provider<Preferences> preferencesProvider,
            Provider<UserManager> userManagerProvider,
            Provider<SecurityManager> securityManagerProvider) {
        this.intentManagerProvider = intentManagerProvider;
        this.localisationManagerProvider = localisationManagerProvider;
        this.eventBusProvider = eventBusProvider;
        this.serviceGeneratorProvider = serviceGeneratorProvider;
        this.drawerIntentManagerProvider = drawerIntentManagerProvider;
        this.vehicleControllerProvider = vehicleControllerProvider;
        this.preferencesProvider = preferencesProvider;
        this.userManagerProvider = userManagerProvider;
        this.securityManagerProvider = securityManagerProvider;
    }

    public static MembersInjector<DrawerActivity> create(
            Provider<IntentManager> intentManagerProvider,
            Provider<LocalisationManager> localisationManagerProvider,
            Provider<EventBus> eventBusProvider,
            Provider<ServiceGenerator> serviceGeneratorProvider,
            Provider<IntentManager> drawerIntentManagerProvider,
            Provider<VehicleController> vehicleControllerProvider,
            Provider<Preferences> preferencesProvider,
            Provider<UserManager> userManagerProvider,
            Provider<SecurityManager> securityManagerProvider) {
        return new DrawerActivity_MembersInjector(
                intentManagerProvider,
                localisationManagerProvider,
                eventBusProvider,
                serviceGeneratorProvider,
                drawerIntentManagerProvider,
                vehicleControllerProvider,
                preferencesProvider,
                userManagerProvider,
                securityManagerProvider);
    }

    @Override
    public void injectMembers(DrawerActivity instance) {
        // Base class fields come first, then the event bus, then the subclass's own fields. All
        // nine providers are consulted on each call.
        BaseActivity_MembersInjector.injectIntentManager(instance, intentManagerProvider.get());
        BaseActivity_MembersInjector.injectLocalisationManager(instance, localisationManagerProvider.get());
        // EventBusActivity lies between BaseActivity and DrawerActivity in the hierarchy. Its
        // injector supplies the event bus for that level.
        EventBusActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        injectServiceGenerator(instance, serviceGeneratorProvider.get());
        // Writes the hiding field in DrawerActivity. The base injector call above has already
        // written the BaseActivity field of the same name.
        injectIntentManager(instance, drawerIntentManagerProvider.get());
        injectVehicleController(instance, vehicleControllerProvider.get());
        injectPreferences(instance, preferencesProvider.get());
        injectUserManager(instance, userManagerProvider.get());
        injectSecurityManager(instance, securityManagerProvider.get());
    }

    public static void injectServiceGenerator(
            DrawerActivity instance, ServiceGenerator serviceGenerator) {
        instance.serviceGenerator = serviceGenerator;
    }

    /**
     * Same method name as in the base injector, but a different field. Field access resolves by
     * the declared parameter type, here DrawerActivity.
     */
    public static void injectIntentManager(DrawerActivity instance, IntentManager intentManager) {
        instance.intentManager = intentManager;
    }

    public static void injectVehicleController(
            DrawerActivity instance, VehicleController vehicleController) {
        instance.vehicleController = vehicleController;
    }

    public static void injectPreferences(DrawerActivity instance, Preferences preferences) {
        instance.preferences = preferences;
    }

    public static void injectUserManager(DrawerActivity instance, UserManager userManager) {
        instance.userManager = userManager;
    }

    /**
     * Like the other single-field setters here, it is public and static, so an injector for a
     * further subclass can reuse it for this inherited field.
     */
    public static void injectSecurityManager(
            DrawerActivity instance, SecurityManager securityManager) {
        instance.securityManager = securityManager;
    }
}
