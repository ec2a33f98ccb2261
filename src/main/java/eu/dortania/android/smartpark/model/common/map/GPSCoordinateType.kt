package eu.dortania.android.smartpark.model.common.map

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One map point; travels inside Serializable parking events, so it is Serializable too.
 */
class GPSCoordinateType : Serializable {

    @SerializedName("latitude")
    var latitude: Double? = null

    @SerializedName("longitude")
    var longitude: Double? = null

    /**
     * Both values present and inside the geographic ranges.
     */
    fun isValid(): Boolean {
        val lat = latitude ?: return false
        val lng = longitude ?: return false
        return lat >= -90 && lat <= 90 && lng >= -180 && lng <= 180
    }
}
