/*
 * Gson wrapper keeping the vehicleAssignment array private behind accessors.
 */
package eu.dortania.android.smartpark.model.vehicle.list

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class VehicleAssignmentListType {
    @SerializedName("vehicleAssignment")
    private var vehicleAssignmentValue: List<VehicleAssignmentType>? = null

    /**
     * Never returns null; a missing array gives a new empty list, so callers can iterate without
     * checks.
     */
    fun getVehicleAssignment(): List<VehicleAssignmentType> {
        return vehicleAssignmentValue ?: ArrayList()
    }

    fun setVehicleAssignment(vehicleAssignment: List<VehicleAssignmentType>?) {
        this.vehicleAssignmentValue = vehicleAssignment
    }
}
