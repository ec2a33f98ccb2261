/*
 * Holds the Gson-mapped vehicleType array; reading the property never yields null, because a
 * missing array reads as a new empty list.
 */
package eu.dortania.android.smartpark.model.vehicle.type

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Represents field <vehicleTypeList>
 */
class VehicleTypeList {
    /**
     * List of vehicle types
     */
    @SerializedName("vehicleType")
    var vehicleType: List<VehicleTypeGroup>? = null
        get() {
            return field ?: ArrayList<VehicleTypeGroup>()
        }

}
