/*
 * Vehicle model for Gson that inherits all VehicleType fields, adds assignmentId and isDefault,
 * and implements Serializable.
 */
package eu.dortania.android.smartpark.model.vehicle.list

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.vehicle.VehicleType

import java.io.Serializable

class VehicleAssignmentType : VehicleType(), Serializable {
    @SerializedName("assignmentId")
    var assignmentId: String? = null
    @SerializedName("isDefault")
    var isDefault: Boolean = false
}
