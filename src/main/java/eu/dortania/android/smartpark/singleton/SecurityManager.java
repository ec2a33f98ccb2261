package eu.dortania.android.smartpark.singleton;

public interface SecurityManager {

    static final int NOT_SET = 0;
    static final int PASSWORD_CHECK_REQUIRED = 1;
    static final int PASSWORD_CHECK_SKIPPED = 2;

    /**
     * One minute, in milliseconds.
     */
    static final Long APP_LOCK_TIMEOUT = 60000L;

    /**
     * Enable or disable auto login.
     */
    void setAutoLogin(boolean b);

    /**
     * Check whether auto login is enabled.
     */
    boolean isAutoLoginEnabled();

    /**
     * Records the current time; zero means no signal has been recorded.
     */
    void updateAppSignal();

    long getLastAppSignal();

    void logout();

    boolean isFirstRun();

}
