/*
 * Gson wrapper holding a vehicle plus its isDefault flag, false when absent.
 */
package eu.dortania.android.smartpark.model.vehicle

import com.google.gson.annotations.SerializedName

class VehicleInfoType {
    @SerializedName("vehicle")
    var vehicle: VehicleType? = null
    @SerializedName("isDefault")
    var isDefault: Boolean = false
}
