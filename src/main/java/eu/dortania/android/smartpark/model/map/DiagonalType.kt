/*
 * Gson-mapped pair of GPS coordinates, pointA and pointB, at the two ends of a diagonal; either
 * point may be null.
 */
package eu.dortania.android.smartpark.model.map

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.map.GPSCoordinateType

class DiagonalType {
    @SerializedName("pointA")
    var pointA: GPSCoordinateType? = null

    @SerializedName("pointB")
    var pointB: GPSCoordinateType? = null
}
