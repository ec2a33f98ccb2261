/*
 * Contract for keeping the session id and email and clearing both on logout.
 */
package eu.dortania.android.smartpark.singleton.user;

public interface SessionManager {

    void setSessionId(String sessionId);

    String getSessionId();

    String getEmail();

    void saveEmail(String email);

    void logout();

}
