package eu.dortania.android.smartpark.model.parking.event

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.map.GPSCoordinateType
import eu.dortania.android.smartpark.model.parking.PaymentStatusType
import eu.dortania.android.smartpark.model.parking.PaymentTypeGroup
import eu.dortania.android.smartpark.model.parking.info.ParkingEventItemListType

import java.io.Serializable

/**
 * Parking event details.
 */
class ParkingEventDetailType : Serializable {
    /**
     * Balance ID.
     */
    @SerializedName("balanceId")
    var balanceId: String? = null
    /**
     * Balance name (属地).
     */
    @SerializedName("balanceName")
    var balanceName: String? = null

    /**
     * Timestamped date value of Parking started date.
     */
    @SerializedName("dateFrom")
    var dateFrom: Long? = null
    /**
     * Timestamped date value of Parking end date.
     */
    @SerializedName("dateTo")
    var dateTo: Long? = null

    /**
     * Debt ID.
     */
    @SerializedName("debtId")
    var debtId: String? = null
    /**
     * Debt generation reason.
     */
    @SerializedName("debtReason")
    var debtReason: String? = null
    /**
     * Debt generation reason description.
     */
    @SerializedName("debtReasonDescription")
    var debtReasonDescription: String? = null

    /**
     * Parking fee for the 1st parking time unit.
     */
    @SerializedName("estimatedFirstItemFee")
    var estimatedFirstItemFee: Double? = null
    /**
     * Time unit for the 1st parking trade item.
     */
    @SerializedName("estimatedFirstItemTimeUnit")
    var estimatedFirstItemTimeUnit: Int? = null

    /**
     * GPS coordinate of the parking.
     */
    @SerializedName("gpsCoordinate")
    var gpsCoordinate: GPSCoordinateType? = null

    /**
     * Parking event ID.
     */
    @SerializedName("parkingEventId")
    var parkingEventId: String? = null
    /**
     * List of parking trade items.
     */
    @SerializedName("parkingEventItemList")
    var parkingEventItemList: ParkingEventItemListType? = null
    /**
     * Parking session type.
     */
    @SerializedName("parkingEventType")
    var parkingEventType: ParkingEventTypeGroup? = null
    /**
     * Parking fee.
     */
    @SerializedName("parkingFee")
    var parkingFee: Double? = null

    /**
     * Parking place ID.
     */
    @SerializedName("parkingPlaceId")
    var parkingPlaceId: String? = null
    /**
     * Parking place name.
     */
    @SerializedName("parkingPlaceName")
    var parkingPlaceName: String? = null
    /**
     * Parking section ID of the parking place.
     */
    @SerializedName("parkingSectionId")
    var parkingSectionId: String? = null
    /**
     * Parking section name.
     */
    @SerializedName("parkingSectionName")
    var parkingSectionName: String? = null
    /**
     * Parking zone ID of the parking place.
     */
    @SerializedName("parkingZoneId")
    var parkingZoneId: String? = null
    /**
     * Parking zone name.
     */
    @SerializedName("parkingZoneName")
    var parkingZoneName: String? = null

    /**
     * Payment status enum.
     */
    @SerializedName("paymentStatus")
    var paymentStatus: PaymentStatusType? = null
    /**
     * Payment type enum.
     */
    @SerializedName("paymentType")
    var paymentType: PaymentTypeGroup? = null

    /**
     * Vehicle plate number of the parking.
     */
    @SerializedName("plateNumber")
    var plateNumber: String? = null

    /**
     * Root user ID.
     */
    @SerializedName("rootUserId")
    var rootUserId: String? = null

    /**
     * Parking status enum.
     */
    @SerializedName("status")
    var status: ParkingEventStatusType? = null
    /**
     * User ID of the parking.
     */
    @SerializedName("userId")
    var userId: String? = null
    /**
     * Chosen vehicle type ID.
     */
    @SerializedName("vehicleTypeId")
    var vehicleTypeId: String? = null

    /**
     * The annotation binds the JSON key "overSize". Without it Gson would look for "isOverSize",
     * the backing field's name. The class has a no-argument constructor, so the initializer runs
     * when Gson builds it, and a response that omits the key leaves false. An explicit JSON null
     * still replaces the default, so the property can be null after parsing.
     */
    @SerializedName("overSize")
    var isOverSize: Boolean? = false
}
