/*
 * Gson model pairing a vehicle with its assignment list, reached only through accessors.
 */
package eu.dortania.android.smartpark.model.vehicle

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class VehicleListType {
    @SerializedName("vehicle")
    var vehicle: VehicleType? = null
    @SerializedName("vehicleAssignment")
    private var vehicleAssignmentValue: List<AssignmentType>? = null

    /**
     * Never returns null; a missing array gives a new empty list each call.
     */
    fun getVehicleAssignment(): List<AssignmentType> {
        return vehicleAssignmentValue ?: ArrayList()
    }

    fun setVehicleAssignment(vehicleAssignment: List<AssignmentType>?) {
        this.vehicleAssignmentValue = vehicleAssignment
    }
}
