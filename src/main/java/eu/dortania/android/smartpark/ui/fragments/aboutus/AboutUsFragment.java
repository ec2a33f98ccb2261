/*
 * Fills the about screen with a version line and a contact action. The version line is a localized
 * prefix followed by a fixed version string. The contact view passes the about_us_email string,
 * the app name and null to IntentManager.sendEmailAction. Injection runs in onCreateView, before
 * onViewCreated installs the listener, so intentManager is set by the time a click arrives.
 */
package eu.dortania.android.smartpark.ui.fragments.aboutus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.singleton.ui.IntentManager;
import eu.dortania.android.smartpark.ui.activities.base.DrawerActivity;
import eu.dortania.android.smartpark.ui.fragments.base.BaseFragment;

import javax.inject.Inject;

/**
 * Shows the app's name and version, and offers to write to the operator by e-mail.
 */
public class AboutUsFragment extends BaseFragment {

    @Inject
    IntentManager intentManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((SmartparkApplication) getActivity().getApplication()).getSmartparkComponent().inject(this);
        return inflater.inflate(R.layout.fragment_about_us, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Same version text as the drawer's footer.
        ((TextView) view.findViewById(R.id.about_us_version))
                .setText(getString(R.string.app_version_abridgment) + "1.5.2 (110532)");
        view.findViewById(R.id.about_us_contact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentManager.sendEmailAction(getString(R.string.about_us_email),
                        getString(R.string.app_name), null);
            }
        });
    }

    @Override
    public void onResume() {
        // The title is set again on every resume, so it comes back after another screen changed
        // it. The cast throws if the host is not a DrawerActivity.
        super.onResume();
        ((DrawerActivity) getActivity()).getSupportActionBar().setTitle(R.string.about_us_title);
    }
}
