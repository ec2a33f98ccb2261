/*
 * Open Gson model of one vehicle's ids, plate and type fields, extended by VehicleAssignmentType
 * to add assignment data.
 */
package eu.dortania.android.smartpark.model.vehicle

import com.google.gson.annotations.SerializedName

open class VehicleType {
    @SerializedName("vehicleId")
    var vehicleId: String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("userId")
    var userId: String? = null
    @SerializedName("plateNumber")
    var plateNumber: String? = null
    @SerializedName("vehicleTypeId")
    var vehicleTypeId: String? = null
    @SerializedName("vehicleTypeName")
    var vehicleTypeName: String? = null
    /**
     * JSON key is oversize; an absent key leaves it false.
     */
    @SerializedName("oversize")
    var isOversize: Boolean = false
}
