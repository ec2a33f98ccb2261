/*
 * Gson reply model adding a nullable vehicleInfo, the vehicle plus its default flag, to the
 * response base.
 */
package eu.dortania.android.smartpark.model.vehicle.create

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.BaseResponseType
import eu.dortania.android.smartpark.model.vehicle.VehicleInfoType

class CreateVehicleResponse : BaseResponseType() {
    @SerializedName("vehicleInfo")
    var vehicleInfo: VehicleInfoType? = null
}
