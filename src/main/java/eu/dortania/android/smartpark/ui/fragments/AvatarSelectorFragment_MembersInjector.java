/*
 * Fills the four @Inject fields of AvatarSelectorFragment from Dagger providers. An injector is
 * built through create with one provider per dependency. injectMembers then asks each provider for
 * a value and assigns it through the static inject methods. Those methods write the fields
 * directly, so the fields must be visible within this package.
 */
package eu.dortania.android.smartpark.ui.fragments;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.network.UserNetworkController;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.singleton.utils.Preferences;

import javax.inject.Provider;

public final class AvatarSelectorFragment_MembersInjector
        implements MembersInjector<AvatarSelectorFragment> {
    private final Provider<UserManager> userManagerProvider;
    private final Provider<IntentManager> intentManagerProvider;
    private final Provider<UserNetworkController> userNetworkControllerProvider;
    private final Provider<Preferences> preferencesProvider;

    public AvatarSelectorFragment_MembersInjector(
            Provider<UserManager> userManagerProvider,
            Provider<IntentManager> intentManagerProvider,
            Provider<UserNetworkController> userNetworkControllerProvider,
            Provider<Preferences> preferencesProvider) {
        this.userManagerProvider = userManagerProvider;
        this.intentManagerProvider = intentManagerProvider;
        this.userNetworkControllerProvider = userNetworkControllerProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Factory taking the same providers as the constructor, in the same order.
     */
    public static MembersInjector<AvatarSelectorFragment> create(
            Provider<UserManager> userManagerProvider,
            Provider<IntentManager> intentManagerProvider,
            Provider<UserNetworkController> userNetworkControllerProvider,
            Provider<Preferences> preferencesProvider) {
        return new AvatarSelectorFragment_MembersInjector(
                userManagerProvider,
                intentManagerProvider,
                userNetworkControllerProvider,
                preferencesProvider);
    }

    @Override
    public void injectMembers(AvatarSelectorFragment instance) {
        // Each call asks every provider once, in the order below; a provider may hand out a new
        // object or a shared one, depending on how it is bound.
        injectUserManager(instance, userManagerProvider.get());
        injectIntentManager(instance, intentManagerProvider.get());
        injectUserNetworkController(instance, userNetworkControllerProvider.get());
        injectPreferences(instance, preferencesProvider.get());
    }

    /**
     * Static, so a single field can be set without an injector instance.
     */
    public static void injectUserManager(AvatarSelectorFragment instance, UserManager userManager) {
        instance.userManager = userManager;
    }

    public static void injectIntentManager(
            AvatarSelectorFragment instance, IntentManager intentManager) {
        instance.intentManager = intentManager;
    }

    public static void injectUserNetworkController(
            AvatarSelectorFragment instance, UserNetworkController userNetworkController) {
        instance.userNetworkController = userNetworkController;
    }

    public static void injectPreferences(AvatarSelectorFragment instance, Preferences preferences) {
        instance.preferences = preferences;
    }
}
