package eu.dortania.android.smartpark.model.parking.event

import com.google.gson.annotations.SerializedName

/**
 * Parking event type.
 */
class ParkingEventType {
    /**
     * Minutes expected to pay.
     */
    @SerializedName("minutes")
    var minutes: Int? = null

    /**
     * Parking event type enum.
     */
    @SerializedName("parkingEventType")
    var parkingEventType: ParkingEventTypeGroup? = null

    /**
     * Parking place ID.
     */
    @SerializedName("parkingPlaceId")
    var parkingPlaceId: String? = null

    /**
     * User chosen vehicle for the parking event.
     */
    @SerializedName("vehicleId")
    var vehicleId: String? = null
}
