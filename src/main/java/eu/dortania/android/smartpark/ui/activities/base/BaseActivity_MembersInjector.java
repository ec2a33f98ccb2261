/*
 * Sets the two injected BaseActivity fields from providers, calling get() once per field each time
 * injectMembers runs. The static inject methods take a BaseActivity, so they write that class's
 * own fields, and subclass injectors reuse them for the inherited part.
 */
package eu.dortania.android.smartpark.ui.activities.base;

import dagger.MembersInjector;

import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.utils.localization.LocalisationManager;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    private final Provider<IntentManager> intentManagerProvider;

    private final Provider<LocalisationManager> localisationManagerProvider;

    public BaseActivity_MembersInjector(Provider<IntentManager> intentManagerProvider,
                                        Provider<LocalisationManager> localisationManagerProvider) {
        this.intentManagerProvider = intentManagerProvider;
        this.localisationManagerProvider = localisationManagerProvider;
    }

    public static MembersInjector<BaseActivity> create(
            Provider<IntentManager> intentManagerProvider,
            Provider<LocalisationManager> localisationManagerProvider) {
        return new BaseActivity_MembersInjector(intentManagerProvider, localisationManagerProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        // Each call draws a value from each provider. Whether that value is a new object depends
        // on the provider's scope.
        injectIntentManager(instance, intentManagerProvider.get());
        injectLocalisationManager(instance, localisationManagerProvider.get());
    }

    /**
     * Writes the field declared in BaseActivity, even when the instance is a subclass that
     * declares its own intentManager.
     */
    public static void injectIntentManager(BaseActivity instance, IntentManager intentManager) {
        instance.intentManager = intentManager;
    }

    public static void injectLocalisationManager(
            BaseActivity instance, LocalisationManager localisationManager) {
        instance.localisationManager = localisationManager;
    }
}
