/*
 * Contract the tutorial host uses to drive each page: start it on selection, reset it when another
 * page is shown, and tear it down.
 */
package eu.dortania.android.smartpark.ui.fragments.tutorial;

import eu.dortania.android.smartpark.ui.fragments.base.BaseFragment;

public interface TutorialFragment {

    void onPageSelected();

    void onPageChanged();

    BaseFragment getFragment();

    boolean isViewAvailable();

    void destroy();
}
