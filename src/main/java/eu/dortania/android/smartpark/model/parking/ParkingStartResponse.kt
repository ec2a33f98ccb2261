package eu.dortania.android.smartpark.model.parking

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.BaseResponseType
import eu.dortania.android.smartpark.model.parking.event.ParkingEventDetailType

/**
 * Start parking response
 */
class ParkingStartResponse : BaseResponseType() {
    /**
     * Started parking event details.
     */
    @SerializedName("parkingEvent")
    var parkingEvent: ParkingEventDetailType? = null
}
