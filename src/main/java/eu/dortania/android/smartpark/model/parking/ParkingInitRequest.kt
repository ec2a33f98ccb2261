package eu.dortania.android.smartpark.model.parking

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.BaseRequestType
import eu.dortania.android.smartpark.model.parking.event.ParkingEventType
import eu.dortania.android.smartpark.model.payment.PaymentMethodType

/**
 * Initiate parking request
 */
class ParkingInitRequest(
    /**
     * Parking event request body;
     */
    @SerializedName("parkingEvent")
    var parkingEvent: ParkingEventType,
    /**
     * Payment method request body;
     */
    @SerializedName("paymentMethod")
    var paymentMethod: PaymentMethodType
) : BaseRequestType() {
    /**
     * WeChat payment method, defaults to APP.
     */
    @SerializedName("weChatPaymentMethod")
    var weChatPaymentMethod = "APP"
}
