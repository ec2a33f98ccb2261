package eu.dortania.android.smartpark.model.parking.calculate

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.BaseResponseType
import eu.dortania.android.smartpark.model.parking.event.ParkingEventDetailType

/**
 * Calculate debt price response
 */
class CalculateDebtPriceResponse : BaseResponseType() {
    /**
     * Parking event details.
     */
    @SerializedName("parkingEvent")
    var parkingEvent: ParkingEventDetailType? = null
}
