/*
 * Hosts the login fragment and acts as its presenter, turning its callbacks into navigation.
 * onCreate injects dependencies and puts a LoginFragment in android.R.id.content with no
 * back-stack entry. The fragment then reports registration, forgot-password and successful login,
 * and each of these starts an activity built by the IntentManager.
 */
package eu.dortania.android.smartpark.ui.activities;

import android.os.Bundle;

import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.utils.Preferences;
import eu.dortania.android.smartpark.ui.activities.base.BaseActivity;
import eu.dortania.android.smartpark.ui.fragments.base.BaseFragment;
import eu.dortania.android.smartpark.ui.fragments.login.LoginFragment;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements LoginFragment.LoginFragmentPresenter {
    @Inject
    IntentManager intentManager;
    @Inject
    Preferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((SmartparkApplication) getApplication()).getSmartparkComponent().inject(this);

        LoginFragment loginFragment = new LoginFragment();
        replaceFragment(loginFragment, false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStartRegistrationPushed() {
        startActivity(intentManager.getRegistrationActivityIntent());
    }

    @Override
    public void onForgotPasswordPushed(String email) {
        startActivity(intentManager.getForgotPasswordRecoveryIntent(email));
    }

    /**
     * Overload that fixes the container to the window content, so callers choose only the
     * back-stack behaviour.
     */
    public void replaceFragment(BaseFragment fragment, boolean addToBackStack) {
        super.replaceFragment(fragment, addToBackStack, android.R.id.content);
    }

    @Override
    public void onLoginSuccessFull(String emailAddress) {
        // An email not yet in the stored used-email list goes to the tutorial first, with the
        // address passed along. A known email goes straight to the main screen.
        if (!preferences.getUsedEmails().contains(emailAddress))
            startActivity(intentManager.getTutorialActivityIntent(emailAddress));
        else
            startActivity(intentManager.getMainActivityIntent(false));

        // Finishing here keeps the login screen out of the back stack once the user is signed in.
        finish();
    }
}
