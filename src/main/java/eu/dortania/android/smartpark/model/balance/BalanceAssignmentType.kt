/*
 * Serializable, Gson-mapped record linking a balance assignment to a user, with a flag marking it
 * as the default.
 */
package eu.dortania.android.smartpark.model.balance

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BalanceAssignmentType : Serializable {
    @SerializedName("assignmentId")
    var assignmentId: String? = null
    @SerializedName("userId")
    var userId: String? = null
    @SerializedName("isDefault")
    var isDefault: Boolean = false
}
