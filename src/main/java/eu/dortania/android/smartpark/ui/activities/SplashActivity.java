/*
 * Decides which screen opens at launch. After injection, onCreate checks for a logged-in user.
 * Without one it starts the login activity. With one, navigateLoggedInUser uses getUserIntent to
 * choose between login and main, then finishes the splash. onPause finishes the activity in every
 * case, so the splash does not stay behind once another screen covers it.
 */
package eu.dortania.android.smartpark.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.singleton.SecurityManager;
import eu.dortania.android.smartpark.singleton.network.UserNetworkController;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.user.UserManager;
import eu.dortania.android.smartpark.singleton.utils.Preferences;
import eu.dortania.android.smartpark.ui.activities.base.BaseActivity;

import javax.inject.Inject;

/**
 * {@link BaseActivity} subclass.
 * <p>
 * Splash activity, all'interno è possibile inizializzare manager o chiamate network che servono prima di accedere allo smartpark.
 */
public class SplashActivity extends BaseActivity {

    public static final int splashTimeOut = 1000;

    @Inject
    IntentManager intentManager;

    @Inject
    UserManager userManager;

    @Inject
    protected UserNetworkController userNetworkController;

    @Inject
    Preferences pref;

    @Inject
    SecurityManager securityManager;

    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ((SmartparkApplication) getApplication()).getSmartparkComponent().inject(this);

        if (userManager.hasLoggedInUser()) {
            navigateLoggedInUser();
        } else {
            // This branch does not call finish here; the unconditional finish in onPause closes
            // the splash once the login screen covers it.
            startActivity(intentManager.getLoginActivityIntent());
        }
    }

    public void navigateLoggedInUser() {
        startActivity(getUserIntent());
        finish();
    }

    private Intent getUserIntent() {
        // A logged-in user on a first run without auto-login is logged out through the network
        // controller and sent to login. In every other case the user goes straight to the main
        // screen.
        if (securityManager.isFirstRun() && !securityManager.isAutoLoginEnabled()) {
            userManager.logOut(userNetworkController);
            return intentManager.getLoginActivityIntent();
        } else {
            return intentManager.getMainActivityIntent(true);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (handler != null) {
            handler.removeCallbacks(null);
        }
        // Finishing on every pause means returning to the app never shows the splash again.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
