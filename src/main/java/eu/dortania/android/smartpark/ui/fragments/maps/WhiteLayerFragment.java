/*
 * Shows an empty white RelativeLayout, built in code rather than inflated from XML.
 */
package eu.dortania.android.smartpark.ui.fragments.maps;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import eu.dortania.android.smartpark.ui.fragments.base.BaseFragment;

public class WhiteLayerFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The new layout has no children and no layout params set here. Its size comes from the
        // container it is added to.
        RelativeLayout layout = new RelativeLayout(getActivity());
        layout.setBackground(new ColorDrawable(Color.WHITE));
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stores the Unbinder in the field inherited from BaseFragment, the same pattern
        // PlugInMapFragment uses.
        unbinder = ButterKnife.bind(this, view);
    }
}
