/*
 * Gson reply model adding a nullable wrapper around the vehicle assignment list to the response
 * base.
 */
package eu.dortania.android.smartpark.model.vehicle.list

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.BaseResponseType

class VehicleAssignmentListResponse : BaseResponseType() {
    @SerializedName("vehicleAssignmentList")
    var vehicleAssignmentList: VehicleAssignmentListType? = null
}
