package eu.dortania.android.smartpark.model.vehicle.type

import com.google.gson.annotations.SerializedName

/**
 * Represents field <vehicleType>
 */
class VehicleTypeGroup {
    /**
     * Name of the vehicle type
     */
    @SerializedName("vehicleTypeName")
    var vehicleTypeName: String? = null

    /**
     * Description of the vehicle type
     */
    @SerializedName("vehicleTypeDescription")
    var vehicleTypeDescription: String? = null

    /**
     * ID of the vehicle type
     */
    @SerializedName("vehicleTypeId")
    var vehicleTypeId: String? = null
}
