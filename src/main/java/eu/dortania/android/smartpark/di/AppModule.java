package eu.dortania.android.smartpark.di;

import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.singleton.DeviceManager;
import eu.dortania.android.smartpark.singleton.DeviceManagerImpl;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.ui.IntentManagerImpl;
import eu.dortania.android.smartpark.singleton.utils.Preferences;
import eu.dortania.android.smartpark.singleton.utils.PreferencesImpl;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Bindings built on the application itself. Not the Room/logger container of the same simple
 * name in features.debug.
 */
@Module
public class AppModule {

    private final SmartparkApplication application;

    /**
     * Made once here, so the application's crash handler and the graph share one instance.
     */
    private final IntentManager intentManager;

    public AppModule(SmartparkApplication application) {
        this.application = application;
        this.intentManager = new IntentManagerImpl(application);
    }

    @Provides
    @Singleton
    SmartparkApplication getApplication() {
        return application;
    }

    @Provides
    @Singleton
    public IntentManager provideIntentManager() {
        return intentManager;
    }

    @Provides
    @Singleton
    Preferences providePreferences() {
        return new PreferencesImpl(application);
    }

    @Provides
    @Singleton
    DeviceManager provideDeviceManager(SmartparkApplication application) {
        return new DeviceManagerImpl(application);
    }
}
