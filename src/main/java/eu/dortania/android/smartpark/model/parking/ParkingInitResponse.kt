package eu.dortania.android.smartpark.model.parking

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.BaseResponseType
import eu.dortania.android.smartpark.model.parking.event.ParkingEventDetailType
import eu.dortania.android.smartpark.model.parking.warning.WarningType

/**
 * Initiate parking response
 */
class ParkingInitResponse : BaseResponseType() {
    /**
     * Initialized parking details.
     */
    @SerializedName("parkingEvent")
    var parkingEvent: ParkingEventDetailType? = null

    /**
     * Payment detail response body.
     */
    @SerializedName("paymentDetail")
    var paymentDetail: PaymentDetail? = null

    /**
     * List of warnings.
     */
    @SerializedName("warningList")
    var warningList: List<WarningType>? = null
}
