/*
 * Hosts the registration screen. onCreate injects dependencies, inflates the layout and places a
 * RegistrationFragment in the fragment_main container without a back-stack entry. The activity
 * acts as the fragment's presenter. A successful registration goes through onBackPressed, which
 * finishes the activity and returns to whatever screen launched it.
 */
package eu.dortania.android.smartpark.ui.activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.ui.activities.base.BaseActivity;
import eu.dortania.android.smartpark.ui.fragments.base.BaseFragment;
import eu.dortania.android.smartpark.ui.fragments.registration.RegistrationFragment;

/**
 * {@link BaseActivity} subclass per la chiamata del fragment di registrazione.
 */
public class RegistrationActivity extends BaseActivity implements RegistrationFragment.RegistrationFragmentPresenter {
    private static String TAG = RegistrationActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Dependency injection runs right after super.onCreate, before the layout and fragment are
        // set up.
        super.onCreate(savedInstanceState);
        ((SmartparkApplication) getApplication()).getSmartparkComponent().inject(this);

        setContentView(R.layout.activity_registration);
        RegistrationFragment registrationFragment = new RegistrationFragment();
        // The first fragment is not put on the back stack, so there is no entry that would show an
        // empty container if it were popped.
        changeFragment(registrationFragment, false);
        ButterKnife.bind(this);
    }

    @Override
    public void onBackPressed() {
        // Finishing without calling super skips the fragment back stack, so Back always leaves the
        // activity, even after changeFragment(..., true).
        finish();
    }

    public void changeFragment(BaseFragment fragment, boolean addToBackStack) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // The fragment's simple class name is its tag; when addToBackStack is true, it also names the
        // back-stack entry.
        fragmentTransaction.replace(R.id.fragment_main, fragment, fragment.getClass().getSimpleName());
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
        }
        fragmentTransaction.commit();
    }

    @Override
    public void onRegistrationSuccessful() {
        // Success reuses the Back path, so both ways of leaving close the activity in the same
        // way.
        onBackPressed();
    }
}
