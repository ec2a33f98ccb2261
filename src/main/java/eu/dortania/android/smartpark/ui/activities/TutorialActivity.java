/*
 * Shows the tutorial and, when it ends, saves the email passed in the launching intent and opens
 * the main screen. onCreate injects dependencies, places TutorialMainFragment in the container
 * with this activity as its presenter, reads EMAIL_EXTRA and builds a DismissDialog without a
 * cancel button. Back and skip both open that dialog. The tutorial's OK and the dialog's dismiss
 * both lead to tutorialValid, which saves the email, starts the main screen and finishes. The
 * dialog is created in onCreate, so the Back and skip handlers depend on onCreate having run.
 */
package eu.dortania.android.smartpark.ui.activities;

import android.util.Log;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.utils.Logger;
import eu.dortania.android.smartpark.singleton.utils.Preferences;
import eu.dortania.android.smartpark.ui.activities.base.BaseActivity;
import eu.dortania.android.smartpark.ui.fragments.base.BaseFragment;
import eu.dortania.android.smartpark.ui.fragments.tutorial.TutorialMainFragment;
import eu.dortania.android.smartpark.ui.view.dialog.DismissDialog;

import javax.inject.Inject;

/**
 * {@link BaseActivity} subclass.
 * <p>
 * Tutorial activity.
 */
public class TutorialActivity extends BaseActivity implements TutorialMainFragment.Presenter, DismissDialog.Presenter {

    /**
     * Callers must put the email under this key for it to reach preferences.
     */
    public static final String EMAIL_EXTRA = "Email";

    private static final String TAG = TutorialActivity.class.getSimpleName();

    private DismissDialog dismissDialog;
    /**
     * The empty default is replaced in onCreate by getStringExtra, which returns null when the
     * extra is missing, so email can be null afterwards.
     */
    private String email = "";
    @Inject
    IntentManager intentManager;
    @Inject
    Preferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((SmartparkApplication) getApplication()).getSmartparkComponent().inject(this);

        setContentView(R.layout.activity_tutorial);
        TutorialMainFragment tutorialMainFragment = new TutorialMainFragment();
        // Gives the fragment this activity to receive its OK and skip callbacks.
        tutorialMainFragment.setPresenter(this);
        changeFragment(tutorialMainFragment, false);

        email = getIntent().getStringExtra(EMAIL_EXTRA);
        Logger.log(Log.VERBOSE, getClass(), "email:" + email);
        ButterKnife.bind(this);

        // Built once and reused by onBackPressed and onTutorialSkipPushed.
        dismissDialog = new DismissDialog.Builder(this, this)
                .needCancelButton(false)
                .message(getString(R.string.tutorial_again_desc))
                .build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back toggles the dialog, so it never leaves the tutorial directly. Only tutorialValid
        // finishes the activity.
        if (dismissDialog.isShowing()) {
            dismissDialog.dismiss();
        } else {
            dismissDialog.show();
        }
    }

    /**
     * Replaces the container's fragment, tagged with its simple class name, and adds a back-stack
     * entry only when asked.
     */
    public void changeFragment(BaseFragment fragment, boolean addToBackStack) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_main, fragment, fragment.getClass().getSimpleName());
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
        }
        fragmentTransaction.commit();
    }

    @Override
    public void onTutorialOKPushed() {
        tutorialValid();
    }

    /**
     * Confirming the dialog completes the tutorial the same way as pressing OK.
     */
    @Override
    public void onDismissPushed() {
        tutorialValid();
    }

    @Override
    public void onCancelPushed() {

    }

    @Override
    public void onTutorialSkipPushed() {
        dismissDialog.show();
    }

    /**
     * The email is saved before the main screen starts. Finishing keeps the tutorial out of the
     * back stack, so Back from the main screen does not return here.
     */
    private void tutorialValid() {
        preferences.saveUsedEmail(email);
        startActivity(intentManager.getMainActivityIntent(false));
        finish();
    }
}
