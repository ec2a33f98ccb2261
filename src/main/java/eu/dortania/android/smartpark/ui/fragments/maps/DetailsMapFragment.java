/*
 * An empty fragment whose behavior is all inherited from BaseFragment.
 */
package eu.dortania.android.smartpark.ui.fragments.maps;

import eu.dortania.android.smartpark.ui.fragments.base.BaseFragment;

public class DetailsMapFragment extends BaseFragment {

}
