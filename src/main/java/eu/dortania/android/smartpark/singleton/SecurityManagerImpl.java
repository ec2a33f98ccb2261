/*
 * Holds the auto-login switch and the last app signal. The switch is stored through Preferences
 * under "AUTO_LOGIN" and reads as true when no value is stored under that key. The signal is an
 * in-memory timestamp set by updateAppSignal. logout zeroes it, and isFirstRun is true whenever it
 * is zero, so it also reports true after logout until the next updateAppSignal.
 */
package eu.dortania.android.smartpark.singleton;

import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.singleton.utils.Preferences;

public class SecurityManagerImpl implements SecurityManager {

    private final SmartparkApplication application;
    private final Preferences preferences;

    private long lastSignal = 0;

    public SecurityManagerImpl(SmartparkApplication application, Preferences preferences) {
        this.application = application;
        this.preferences = preferences;
    }

    @Override
    public void setAutoLogin(boolean b) {
        preferences.saveBool("AUTO_LOGIN", b);
    }

    @Override
    public boolean isAutoLoginEnabled() {
        return preferences.getSharedPreferences().getBoolean("AUTO_LOGIN", true);
    }

    @Override
    public void updateAppSignal() {
        lastSignal = System.currentTimeMillis();
    }

    @Override
    public long getLastAppSignal() {
        return lastSignal;
    }

    @Override
    public void logout() {
        lastSignal = 0;
    }

    @Override
    public boolean isFirstRun() {
        return lastSignal == 0;
    }

}
