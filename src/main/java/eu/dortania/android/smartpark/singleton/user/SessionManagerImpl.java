/*
 * Keeps the session id and email in memory fields backed by Preferences under the keys SESSION and
 * EMAIL; the setters update the field and write to Preferences, and the getters load from
 * Preferences only while the field is null.
 */
package eu.dortania.android.smartpark.singleton.user;

import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.singleton.utils.Preferences;

public class SessionManagerImpl implements SessionManager {

    private Preferences preferences;
    private SmartparkApplication application;


    private String sessionId;
    private String email;

    public SessionManagerImpl(SmartparkApplication application, Preferences preferences) {
        this.preferences = preferences;
        this.application = application;
    }

    @Override
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
        this.preferences.saveString("SESSION", sessionId);
    }

    /**
     * Once a non-null value has been loaded, later calls return the field without rereading
     * Preferences, so a direct write to SESSION elsewhere is not seen here.
     */
    @Override
    public String getSessionId() {
        if (sessionId == null) {
            sessionId = this.preferences.getString("SESSION");
        }
        return sessionId;
    }

    @Override
    public String getEmail() {
        if (email == null) {
            this.email = preferences.getString("EMAIL");
        }
        return email;
    }

    @Override
    public void saveEmail(String email) {
        this.email = email;
        preferences.saveString("EMAIL", email);
    }
    /**
     * Writes empty strings rather than null, so afterwards both getters return "" from the field
     * instead of reloading.
     */
    @Override
    public void logout() {
        saveEmail("");
        setSessionId("");
    }
}
