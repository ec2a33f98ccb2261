/*
 * Base activity that injects shared managers, applies the stored localisation, and tracks which
 * fragment is active so that back presses and fragment swaps can consult it. replaceFragment
 * records the new fragment as active before it commits, while addFragment leaves activeFragment
 * unchanged. As a result, fragments layered on with addFragment are not asked about back events.
 * Multi-window changes are recorded in two flags that subclasses can read.
 */
package eu.dortania.android.smartpark.ui.activities.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.singleton.utils.localization.LocalisationManager;
import eu.dortania.android.smartpark.ui.fragments.base.BaseFragment;

import javax.inject.Inject;

public class BaseActivity extends AppCompatActivity {


    @Inject
    protected IntentManager intentManager;

    @Inject
    protected LocalisationManager localisationManager;

    /**
     * Gets the first chance at a back press. It is set by replaceFragment or setActiveFragment and
     * may be null.
     */
    protected BaseFragment activeFragment;

    boolean onMultiWindowMode = false;

    /**
     * Set to true on every multi-window change. Nothing in this class sets it back to false.
     */
    protected boolean onFragmentChangeWindowModeCase = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((SmartparkApplication) getApplication()).getSmartparkComponent().inject(this);

        // Injection above must run first, or localisationManager would still be null here.
        localisationManager.setLocalisation(this);
    }


    public BaseFragment getActiveFragment() {
        return activeFragment;
    }

    public void setActiveFragment(BaseFragment activeFragment) {
        this.activeFragment = activeFragment;
    }

    public void addFragment(BaseFragment fragment, boolean saveToBackStack, @IdRes int container) {
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The simple class name serves as both the tag and the back stack entry name, so two
        // fragments of the same class share one tag.
        mFragmentTransaction.add(container, fragment, fragment.getClass().getSimpleName());

        if (saveToBackStack)
            mFragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());

        // Unlike commit(), this does not throw after the state has been saved, but a change made
        // then can be lost if the activity is recreated.
        mFragmentTransaction.commitAllowingStateLoss();
    }

    public void replaceFragment(BaseFragment fragment, boolean saveToBackStack, @IdRes int container) {
       this.activeFragment = fragment;

        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        mFragmentTransaction.replace(container, fragment, fragment.getClass().getSimpleName());

        if (saveToBackStack)
            mFragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());

        mFragmentTransaction.commitAllowingStateLoss();
    }


    @SuppressLint("NewApi")
    @Override
    public void onMultiWindowModeChanged(boolean isInMultiWindowMode) {
        super.onMultiWindowModeChanged(isInMultiWindowMode);
        this.onMultiWindowMode = isInMultiWindowMode;
        this.onFragmentChangeWindowModeCase = true;
    }

    public void hideKeyboard() {
        // Hides the soft keyboard.
        View view = findViewById(android.R.id.content);

        // The content view can be null before a layout is set. In that case nothing is hidden.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }


    @Override
    public void onBackPressed() {
        // If onBackEvent returns true, the fragment has consumed the press. Otherwise, or when
        // there is no active fragment, the default back handling runs.
        if (activeFragment == null || !activeFragment.onBackEvent())
            super.onBackPressed();

    }


    public boolean isOnMultiWindowMode() {
        return onMultiWindowMode;
    }
}
