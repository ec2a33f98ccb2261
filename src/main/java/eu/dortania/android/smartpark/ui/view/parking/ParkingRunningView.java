/*
 * Shows a running parking row with the vehicle, start time, place, an optional price and a
 * stop-or-pay button. Whether the button shows depends on hasRoleToStop, which the constructor
 * sets and setHasRoleToStop can change; both paths go through updateStopParkingButton. A click on
 * the button goes to the holder's listener, which must implement ParkingClickInterface.
 * onRefreshView picks the button label from the event status.
 */
package eu.dortania.android.smartpark.ui.view.parking;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.model.parking.event.ParkingEventStatusType;
import eu.dortania.android.smartpark.ui.adapters.parking.ParkingListItem;
import eu.dortania.android.smartpark.ui.view.RecyclerViewHolder;
import eu.dortania.android.smartpark.ui.view.ViewHelper;

public class ParkingRunningView extends RecyclerViewHolder<ParkingListItem>{

    @BindView(R.id.parking_stopped_platenumber)     TextView plateNumber;
    @BindView(R.id.parking_stopped_desc_start)      TextView runningDesc;
    @BindView(R.id.parking_adapter_stop_bt_price)   TextView priceTextView;
    @BindView(R.id.parking_stopped_place_name)      TextView placeTextView;
    @BindView(value = R.id.parking_running_stop)    LinearLayout stopParking;
    @BindView(value = R.id.buttonTitle)    TextView buttonTitle;

    /**
     * Decides only whether the stop button is shown and whether it gets a click listener.
     */
    private boolean hasRoleToStop = false;

    public ParkingRunningView(ViewGroup parent, boolean hasRoleToStop) {
        super(parent, getLayoutID());
        this.hasRoleToStop = hasRoleToStop;

        // hasRoleToStop is assigned first because this call reads it.
        updateStopParkingButton();
    }

    /**
     * The listener is attached only when the flag is true; when it is false the view is hidden,
     * and a listener attached earlier stays on it.
     */
    private void updateStopParkingButton() {
        if (hasRoleToStop) {
            stopParking.setVisibility(View.VISIBLE);
            stopParking.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener and the item are read at click time, so they match the current
                    // binding; a listener that is not a ParkingClickInterface makes this cast
                    // throw ClassCastException.
                    if (getListener() != null) {
                        ((ParkingClickInterface) getListener()).onRunningParkingStopClicked(view, getItem());
                    }
                }
            });
        } else {
            stopParking.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the flag at once: visibility, and the click listener when true.
     */
    public void setHasRoleToStop(boolean hasRoleToStop) {
        this.hasRoleToStop = hasRoleToStop;
        updateStopParkingButton();
    }

    @Override
    public void onRefreshView() {
        // Status STARTED shows the stop label; any other status, null included, shows the pay
        // label.
        buttonTitle.setText(getItem().getObject().getStatus() == ParkingEventStatusType.STARTED ?
                R.string.btn_stop : R.string.txt_pay);
        // Re-applies the flag's visibility on every refresh but attaches no listener.
        stopParking.setVisibility(hasRoleToStop ? View.VISIBLE : View.GONE);
        plateNumber.setText(getItem().getVehicleName());
        runningDesc.setText(getItem().getStartTime());
        placeTextView.setText(getItem().getObject().getParkingPlaceName());
        if (getItem().getPrice() != null) {
            priceTextView.setVisibility(View.VISIBLE);
            // setTextSize(float) takes scaled pixels, so the price is drawn at 10sp.
            priceTextView.setTextSize(10f);
            priceTextView.setText(ViewHelper.getPriceLabel(context, getItem().getPrice()));
        } else {
            priceTextView.setVisibility(View.GONE);
        }

    }

    public static int getLayoutID() {
        return R.layout.adapter_parking_running;
    }


    /**
     * Contract the stop button needs, since the holder's generic listener is cast to this type.
     */
    public interface ParkingClickInterface extends RecyclerViewHolder.ViewHolderClickListener<ParkingListItem> {
        void onRunningParkingStopClicked(View v, ParkingListItem item);
    }
}
