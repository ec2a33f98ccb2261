/*
 * Gson request body carrying a vehicle's plate, name, type and oversize flag on top of the request
 * base.
 */
package eu.dortania.android.smartpark.model.vehicle.modify

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.BaseRequestType

class VehicleInfoModifyRequest : BaseRequestType() {
    @SerializedName("plateNumber")
    var plateNumber: String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("vehicleTypeId")
    var vehicleTypeId: String? = null
    @SerializedName("vehicleTypeName")
    var vehicleTypeName: String? = null
    /**
     * Always serialized, as false when unset, because it is a non-null Boolean.
     */
    @SerializedName("oversize")
    var isOversize: Boolean = false
}
