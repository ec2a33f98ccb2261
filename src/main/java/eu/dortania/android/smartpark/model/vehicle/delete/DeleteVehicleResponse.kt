/*
 * Gson reply model for deletion adding a nullable vehicleInfo, vehicle plus default flag, to the
 * response base.
 */
package eu.dortania.android.smartpark.model.vehicle.delete

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.BaseResponseType
import eu.dortania.android.smartpark.model.vehicle.VehicleInfoType

class DeleteVehicleResponse : BaseResponseType() {
    @SerializedName("vehicleInfo")
    var vehicleInfo: VehicleInfoType? = null
}
