/*
 * Gson request body for creating a vehicle, adding vehicle fields and a default flag to the shared
 * request base.
 */
package eu.dortania.android.smartpark.model.vehicle.create

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.BaseRequestType

class CreateVehicleRequest : BaseRequestType() {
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
     * Serialized under key oversize.
     */
    @SerializedName("oversize")
    var isOversize: Boolean = false
    /**
     * Private with isIsDefault and setIsDefault accessors; Gson still serializes it under the key
     * isDefault, false unless set.
     */
    @SerializedName("isDefault")
    private var isDefault: Boolean = false

    fun isIsDefault(): Boolean {
        return isDefault
    }

    fun setIsDefault(isDefault: Boolean) {
        this.isDefault = isDefault
    }
}
