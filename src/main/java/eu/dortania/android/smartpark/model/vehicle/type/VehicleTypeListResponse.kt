/*
 * Adds the vehicleTypeList JSON object to the shared BaseResponseType fields; the property stays
 * null when the object is absent.
 */
package eu.dortania.android.smartpark.model.vehicle.type

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.BaseResponseType

/**
 * Represents vehicle type list response object
 */
class VehicleTypeListResponse : BaseResponseType() {
    @SerializedName("vehicleTypeList")
    var vehicleTypeList: VehicleTypeList? = null
}
