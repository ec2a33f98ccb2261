/*
 * Holds one zone component parsed by Gson: a coordinate, ids, and the part and order values that
 * group on-street polygon points and set their sequence.
 */
package eu.dortania.android.smartpark.model.map

import com.google.gson.annotations.SerializedName
import eu.dortania.android.smartpark.model.common.map.GPSCoordinateType
import java.io.Serializable

class ZoneComponentInfoType : Serializable {

    // ------------------------ properties for GSON -------------------------

    @SerializedName("gpsCoordinate")
    var gpsCoordinate: GPSCoordinateType? = null
    @SerializedName("order")
    var order: Long? = null
    /**
     * Equal part values form one polygon, and order sets the point sequence within it.
     */
    @SerializedName("part")
    var part: Long? = null
    @SerializedName("zoneComponentId")
    var zoneComponentId: String? = null
    @SerializedName("zoneId")
    var zoneId: String? = null

    // ------------------------ properties for GSON end -------------------------



}
