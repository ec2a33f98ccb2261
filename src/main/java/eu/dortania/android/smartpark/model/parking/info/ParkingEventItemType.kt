/*
 * Serializable record of one parking event item: its period, event id, fee, payment status and
 * time unit, each nullable because its JSON key may be absent.
 */
package eu.dortania.android.smartpark.model.parking.info

import com.google.gson.annotations.SerializedName
import eu.dortania.android.smartpark.model.parking.PaymentStatusType
import java.io.Serializable

class ParkingEventItemType : Serializable {

    /**
     * Both dates stay as raw strings; nothing here parses them.
     */
    @SerializedName("dateFrom")
    var dateFrom: String? = null

    @SerializedName("dateTo")
    var dateTo: String? = null

    @SerializedName("eventId")
    var eventId: String? = null

    @SerializedName("parkingFee")
    var parkingFee: Double? = null

    @SerializedName("paymentStatus")
    var paymentStatus: PaymentStatusType? = null

    @SerializedName("timeUnit")
    var timeUnit: Int? = null
}
