/*
 * Gson-mapped parking place record holding identifiers, capacity counts, a location and a status.
 * isValid checks these fields before the record is used.
 */
package eu.dortania.android.smartpark.model.map

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.map.GPSCoordinateType
import eu.dortania.android.smartpark.model.common.map.StatusType

class PlaceInfoType {
    @SerializedName("description")
    var description: String? = null

    /**
     * A plain Int that defaults to 0, unlike the nullable fields, so a missing count reads as
     * zero.
     */
    @SerializedName("freePlaces")
    var freePlaces: Int = 0

    @SerializedName("gpsCoordinate")
    var gpsCoordinate: GPSCoordinateType? = null

    @SerializedName("hasSensor")
    var hasSensor: Boolean? = null

    @SerializedName("maxPlaces")
    var maxPlaces: Int = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName("placeId")
    var placeId: String? = null

    @SerializedName("sectionId")
    var sectionId: String? = null

    @SerializedName("status")
    var status: StatusType? = null

    /**
     * True only when the coordinate is present and itself valid, freePlaces does not exceed
     * maxPlaces, placeId is non-null and non-empty, and status is ACTIVE. For example, 5 free of 3
     * max fails.
     */
    fun isValid(): Boolean {
        return this.gpsCoordinate != null && this.gpsCoordinate!!.isValid() && (this.freePlaces <= this.maxPlaces
                && this.placeId != null && !this.placeId!!.isEmpty() && this.status == StatusType.ACTIVE)
    }
}
