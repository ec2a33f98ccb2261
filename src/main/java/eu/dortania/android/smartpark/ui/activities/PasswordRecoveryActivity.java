/*
 * Hosts the password recovery fragment, seeded with an email from the starting intent. It closes
 * when the fragment reports it is done or when back is pressed.
 */
package eu.dortania.android.smartpark.ui.activities;

import android.os.Bundle;

import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.ui.activities.base.BaseActivity;
import eu.dortania.android.smartpark.ui.fragments.base.BaseFragment;
import eu.dortania.android.smartpark.ui.fragments.login.PasswordRecoveryFragment;

import javax.inject.Inject;

public class PasswordRecoveryActivity extends BaseActivity implements PasswordRecoveryFragment.PasswordRecoveryFragmentPresenter {
    public static final String EMAIL_KEY = "EMAIL_KEY";

    @Inject
    IntentManager intentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((SmartparkApplication) getApplication()).getSmartparkComponent().inject(this);

        // If there is no EMAIL_KEY extra, the fragment receives an empty string instead of a
        // missing value.
        String email = getIntent().hasExtra(EMAIL_KEY) ? getIntent().getStringExtra(EMAIL_KEY) : "";

        PasswordRecoveryFragment passwordRecoveryFragment = PasswordRecoveryFragment.newInstance(email);
        replaceFragment(passwordRecoveryFragment, false);
    }

    @Override
    public void onBackPressed() {
        // Back finishes this activity directly, and the hosted fragment gets no chance to handle
        // it.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fixes the container to the window content, so callers choose only the back-stack behaviour.
     */
    public void replaceFragment(BaseFragment fragment, boolean addToBackStack) {
        super.replaceFragment(fragment, addToBackStack, android.R.id.content);
    }

    @Override
    public void onPasswordRecoveryFinished() {
        finish();
    }
}
