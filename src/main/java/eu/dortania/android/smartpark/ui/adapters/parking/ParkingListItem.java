/*
 * Wraps one parking event together with a vehicle name as a typed list row, and turns the event's
 * fee and dates into values ready for display.
 */
package eu.dortania.android.smartpark.ui.adapters.parking;

import android.content.Context;

import eu.dortania.android.smartpark.model.parking.event.ParkingEventDetailType;
import eu.dortania.android.smartpark.singleton.utils.Utils;
import eu.dortania.android.smartpark.ui.view.AdapterViewItem;

public class ParkingListItem extends AdapterViewItem<ParkingEventDetailType> {

    /**
     * Row type codes read by ParkingListAdapter; 0 is left for separator rows.
     */
    public static final int DESCRIPTION = 1;
    public static final int RUNNING_PARKING = 2;
    public static final int FIXED_STOPPED_PARKING = 3;

    private String vehicleName;

    public ParkingListItem(Context context, int type, ParkingEventDetailType parkingEventDetailType, String vehicle) {
        super(type, parkingEventDetailType);
        this.vehicleName = vehicle;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public Double getPrice() {
        if (getObject().getParkingFee() != null) {
            return getObject().getParkingFee();
        }
        return null;
    }

    /**
     * Yields an empty string instead of null when the event has no start date, so views can show
     * it directly; the stop time below follows the same rule.
     */
    public String getStartTime() {
        if (getObject().getDateFrom() != null) {
            return Utils.getReadableTime(getObject().getDateFrom());
        }
        return "";
    }

    public String getStopTime() {
        if (getObject().getDateTo() != null) {
            return Utils.getReadableTime(getObject().getDateTo());
        }
        return "";
    }

}
