package eu.dortania.android.smartpark.model.parking

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.BaseResponseType
import eu.dortania.android.smartpark.model.parking.event.ParkingEventDetailType

/**
 * Parking information response.
 */
class ParkingInfoResponse : BaseResponseType() {
    /**
     * Parking event details;
     */
    @SerializedName("parkingEvent")
    var parkingEvent: ParkingEventDetailType? = null
}
