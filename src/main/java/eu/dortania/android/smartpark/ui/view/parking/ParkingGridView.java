/*
 * Shows one name and value pair from a ParkingGridViewItem in a grid cell with two text views.
 */
package eu.dortania.android.smartpark.ui.view.parking;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.ui.view.RecyclerViewHolder;

public class ParkingGridView extends RecyclerViewHolder<ParkingGridViewItem> {

    @BindView(R.id.parking_details_column_name)         TextView columnNameTextView;
    @BindView(R.id.parking_details_column_value)        TextView columnValueTextView;

    public ParkingGridView(ViewGroup parent) {
        super(parent, getLayoutID());

    }

    @Override
    public void onRefreshView() {
        // Unlike the other parking rows, this one runs the superclass refresh first and then
        // writes both texts from the current item.
        super.onRefreshView();
        columnNameTextView.setText(getItem().getColumnName());
        columnValueTextView.setText(getItem().getColumnValue());

    }

    public static int getLayoutID() {
        return R.layout.adapter_parking_details_grid;
    }
}
