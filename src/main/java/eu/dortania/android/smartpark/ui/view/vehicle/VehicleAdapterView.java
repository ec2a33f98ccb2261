/*
 * Shows one vehicle assignment as a RecyclerView row with its plate number and vehicle type name.
 * A null item hides the row with INVISIBLE, which keeps its space in the list.
 */
package eu.dortania.android.smartpark.ui.view.vehicle;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.model.vehicle.list.VehicleAssignmentType;
import eu.dortania.android.smartpark.ui.view.RecyclerViewHolder;
import eu.dortania.android.smartpark.ui.view.design.SmartParkTextView;

public class VehicleAdapterView extends RecyclerViewHolder<VehicleAssignmentType> {

    @BindView(R.id.vehicle_adapter_text_info)
    public SmartParkTextView carType;

    @BindView(R.id.vehicle_adapter_plateNumber)
    public SmartParkTextView carPlate;


    public VehicleAdapterView(ViewGroup parent) {
        super(parent, getLayoutID());
    }

    @Override
    public void onBindView() {
        super.onBindView();
    }

    @Override
    public void onRefreshView() {
        if (getItem() != null) {
            itemView.setVisibility(View.VISIBLE);
            // A non-empty plate gets a trailing space, so "AB123" shows as "AB123 ". An empty or
            // null plate shows nothing.
            String plateNumberValue = !TextUtils.isEmpty(getItem().getPlateNumber()) ? getItem().getPlateNumber() + " " : "";
            carPlate.setText(plateNumberValue);
            carType.setText(getItem().getVehicleTypeName());
        }else {
            itemView.setVisibility(View.INVISIBLE);
        }
    }


    public static int getLayoutID() {
        return R.layout.adapter_vehicle_view;
    }
}
