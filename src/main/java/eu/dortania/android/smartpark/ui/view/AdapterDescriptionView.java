/*
 * Shows a plain string in a RecyclerView row: the base holder inflates the layout and binds
 * descriptionTextView, and each setItem call copies the string into it through onRefreshView.
 */
package eu.dortania.android.smartpark.ui.view;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import eu.dortania.android.smartpark.R;

public class AdapterDescriptionView extends RecyclerViewHolder<String> {

    @BindView(R.id.adapter_description)
    TextView descriptionTextView;

    public AdapterDescriptionView(ViewGroup parent) {
        super(parent, getLayoutID());
    }


    @Override
    public void onRefreshView() {
        super.onRefreshView();
        descriptionTextView.setText(getItem());
    }

    public static int getLayoutID() {
        return R.layout.adapter_description;
    }
}
