/*
 * Shows the parking-rates layout and sets the action bar title each time it resumes. It injects
 * itself through the application component before inflating.
 */
package eu.dortania.android.smartpark.ui.fragments.tariff;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.SmartparkApplication;
import eu.dortania.android.smartpark.ui.activities.base.DrawerActivity;
import eu.dortania.android.smartpark.ui.fragments.base.BaseFragment;

public class TariffFragment extends BaseFragment {
  /**
   * Public no-argument constructor, which the fragment framework needs to re-create the fragment
   * from saved state.
   */
  public TariffFragment() {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ((SmartparkApplication) getActivity().getApplication()).getSmartparkComponent().inject(this);
    return inflater.inflate(R.layout.fragment_tariff, container, false);
  }

  @Override
  public void onResume() {
    super.onResume();
    DrawerActivity activity = (DrawerActivity) getActivity();
    // The title is set again on every resume because the action bar is shared by the activity's
    // screens.
    activity.getSupportActionBar().setTitle(R.string.title_parking_rates);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // Adds nothing beyond the base class behaviour.
    super.onViewCreated(view, savedInstanceState);
  }
}
