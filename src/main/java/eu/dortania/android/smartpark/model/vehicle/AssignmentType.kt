/*
 * Gson model linking an assignmentId to a userId; isDefault stays false if JSON omits it.
 */
package eu.dortania.android.smartpark.model.vehicle

import com.google.gson.annotations.SerializedName

class AssignmentType {
    @SerializedName("assignmentId")
    var assignmentId: String? = null
    @SerializedName("userId")
    var userId: String? = null
    @SerializedName("isDefault")
    var isDefault: Boolean = false
}
