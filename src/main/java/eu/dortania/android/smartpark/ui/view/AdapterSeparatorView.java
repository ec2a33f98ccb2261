/*
 * Renders a SeparatorListItem row by showing the object it wraps in a SmartParkTextView, which is
 * bound from the separator layout.
 */
package eu.dortania.android.smartpark.ui.view;

import android.view.ViewGroup;

import butterknife.BindView;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.ui.adapters.SeparatorListItem;
import eu.dortania.android.smartpark.ui.view.design.SmartParkTextView;

public class AdapterSeparatorView extends RecyclerViewHolder<SeparatorListItem> {

    @BindView(R.id.separator_name)
    SmartParkTextView separatorName;

    public AdapterSeparatorView(ViewGroup parent) {
        super(parent, getLayoutID());
    }

    @Override
    public void onRefreshView() {
        // The base onRefreshView is empty, so skipping super changes nothing. setItem must receive
        // a non-null item here.
        separatorName.setText(getItem().getObject());
    }

    public static int getLayoutID() {
        return R.layout.adapter_separator_textview;
    }

}
