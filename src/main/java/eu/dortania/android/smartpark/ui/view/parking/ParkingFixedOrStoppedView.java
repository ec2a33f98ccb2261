/*
 * Fills one list row for a parking that is fixed or stopped, taking the vehicle name, start and
 * stop times, place name and an optional price from a ParkingListItem. The superclass constructor
 * inflates the layout that getLayoutID names, and onRefreshView copies the current item into the
 * bound text views.
 */
package eu.dortania.android.smartpark.ui.view.parking;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.ui.adapters.parking.ParkingListItem;
import eu.dortania.android.smartpark.ui.view.RecyclerViewHolder;
import eu.dortania.android.smartpark.ui.view.ViewHelper;

public class ParkingFixedOrStoppedView extends RecyclerViewHolder<ParkingListItem> {

    @BindView(R.id.parking_stopped_place_name)    TextView placeTextView;
    @BindView(R.id.parking_stopped_platenumber)   TextView plateNumber;
    @BindView(R.id.parking_stopped_desc_start)    TextView startDesc;
    @BindView(R.id.parking_stopped_desc_stop)     TextView stopDesc;
    @BindView(R.id.parking_stopped_value)         TextView priceTextview;

    /**
     * getLayoutID is static, so it can be called inside the super(...) argument list, before this
     * instance exists.
     */
    public ParkingFixedOrStoppedView(ViewGroup parent) {
        super(parent, getLayoutID());

    }

    @Override
    public void onRefreshView() {
        plateNumber.setText(getItem().getVehicleName());
        startDesc.setText(getItem().getStartTime());
        stopDesc.setText(getItem().getStopTime());
        // Both branches set the visibility, so the result depends only on the current item and not
        // on what this view showed before.
        if (getItem().getPrice() != null) {
            priceTextview.setVisibility(View.VISIBLE);
            priceTextview.setText(ViewHelper.getPriceLabel(getContext(), getItem().getPrice()));
        } else {
            priceTextview.setVisibility(View.GONE);
        }
        // getObject() must not be null here, or this line throws.
        placeTextView.setText(getItem().getObject().getParkingPlaceName());
    }

    public static int getLayoutID() {
        return R.layout.adapter_parking_fixed_or_stopped;
    }
}
