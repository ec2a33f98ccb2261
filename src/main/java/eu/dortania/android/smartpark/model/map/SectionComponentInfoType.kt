/*
 * Gson-mapped point of a section. It holds a coordinate, an order used to sort the points and a
 * part number that splits them into separate polylines.
 */
package eu.dortania.android.smartpark.model.map

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.map.GPSCoordinateType

import java.io.Serializable

class SectionComponentInfoType : Serializable {

    @SerializedName("gpsCoordinate")
    var gpsCoordinate: GPSCoordinateType? = null

    /**
     * Defaults to 0, so components without an order sort first.
     */
    @SerializedName("order")
    var order: Long = 0

    @SerializedName("part")
    var part: Long = 0

    @SerializedName("sectionComponentId")
    var sectionComponentId: String? = null

    @SerializedName("sectionId")
    var sectionId: String? = null
}
