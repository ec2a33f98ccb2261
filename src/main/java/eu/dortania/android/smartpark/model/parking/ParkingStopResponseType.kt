package eu.dortania.android.smartpark.model.parking

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.BaseResponseType
import eu.dortania.android.smartpark.model.parking.event.ParkingEventDetailType

/**
 * Base class of the stop parking response.
 */
open class ParkingStopResponseType : BaseResponseType() {
    /**
     * Stopped parking event details.
     */
    @SerializedName("parkingEvent")
    var parkingEvent: ParkingEventDetailType? = null
}
