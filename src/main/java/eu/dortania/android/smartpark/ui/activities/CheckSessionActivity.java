/*
 * Chooses which session screen fills the window, and moves on to the main screen when asked.
 * onCreate reads the SESSION_UNAUTHORIZED extra and passes it to showSessionFragment. That method
 * puts either the unauthorized-session fragment or the session-check fragment in
 * android.R.id.content, with no back-stack entry. Fragments later call the no-argument
 * startActivity to refresh the security signal, open the main screen and finish this activity.
 */
package eu.dortania.android.smartpark.ui.activities;

import android.os.Bundle;

import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.singleton.SecurityManager;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.utils.Utils;
import eu.dortania.android.smartpark.ui.activities.base.BaseActivity;
import eu.dortania.android.smartpark.ui.fragments.login.CheckSessionFragment;
import eu.dortania.android.smartpark.ui.fragments.login.SessionUnAuthorizedFragment;

import javax.inject.Inject;

public class CheckSessionActivity extends BaseActivity {
    /**
     * Intent extra key. MainActivity sets it to true when it handles a SessionExpiredEvent.
     */
    public static final String SESSION_UNAUTHORIZED = "session_unauthorized";

    @Inject
    IntentManager intentManager;
    @Inject
    SecurityManager securityManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((SmartparkApplication) getApplication()).getSmartparkComponent().inject(this);

        // With no intent, the flag counts as false and the session-check fragment is shown.
        if (getIntent() != null)
            showSessionFragment(getIntent().getBooleanExtra(SESSION_UNAUTHORIZED, false));
        else
            showSessionFragment(false);

    }

    public void showSessionFragment(boolean sessionUnauthorized) {
        // The unauthorized fragment needs both the flag and a live connection. When offline, an
        // expired session still gets the session-check fragment.
        if (sessionUnauthorized && Utils.isConnectionAvailable(this))
            replaceFragment(new SessionUnAuthorizedFragment(), false, android.R.id.content);
        else
            replaceFragment(new CheckSessionFragment(), false, android.R.id.content);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Back goes to the active fragment first. If there is no active fragment, or it does not
        // consume the event, the whole task moves to the background and this activity is not
        // finished.
        if (activeFragment == null || !activeFragment.onBackEvent()) {
            moveTaskToBack(true);
        }
    }

    /**
     * Finishes after the launch, so pressing back on the main screen does not return here.
     */
    public void startActivity() {
        startMainActivity();
        finish();
    }

    private void startMainActivity() {
        // The security signal is refreshed before the main activity is started.
        securityManager.updateAppSignal();
        startActivity(intentManager.getMainActivityIntent(false));
    }
}
