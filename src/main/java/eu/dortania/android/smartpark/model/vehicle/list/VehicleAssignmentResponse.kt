/*
 * Gson reply model adding a single nullable VehicleAssignmentType to the shared response base.
 */
package eu.dortania.android.smartpark.model.vehicle.list

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.BaseResponseType

class VehicleAssignmentResponse : BaseResponseType() {
    @SerializedName("vehicleAssignment")
    var vehicleAssignment: VehicleAssignmentType? = null
}
