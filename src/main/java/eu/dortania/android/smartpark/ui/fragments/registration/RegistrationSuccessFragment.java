/*
 * Shows the registration-success layout. It has no fields or listeners and adds nothing to the
 * base class's view setup.
 */
package eu.dortania.android.smartpark.ui.fragments.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.ui.fragments.base.BaseFragment;

public class RegistrationSuccessFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the view itself.
        return inflater.inflate(R.layout.content_registration_success, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
