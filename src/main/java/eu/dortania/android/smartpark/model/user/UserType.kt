/*
 * User model that does not extend BaseUserInfoType, so the superior IDs are declared again here.
 */
package eu.dortania.android.smartpark.model.user

import com.google.gson.annotations.SerializedName

class UserType {

    @SerializedName("userId")
    var userId: String? = null

    @SerializedName("userName")
    var userName: String? = null

    /**
     * Gson matches the JSON string to a UserGroup constant name, and unmatched values become null.
     */
    @SerializedName("userType")
    var userType: UserGroup? = null

    @SerializedName("superiorId")
    var superiorId: String? = null

    @SerializedName("rootSuperiorId")
    var rootSuperiorId: String? = null
}
