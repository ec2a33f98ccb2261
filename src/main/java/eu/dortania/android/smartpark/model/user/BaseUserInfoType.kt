/*
 * Shared Gson user fields that UserInfoDetailType extends; each identifier stays null when the
 * JSON omits it.
 */
package eu.dortania.android.smartpark.model.user

import com.google.gson.annotations.SerializedName

/**
 * Basic customer info type
 */
open class BaseUserInfoType : BaseUserType() {

    @SerializedName("avatarId")
    var avatarId: String? = null

    @SerializedName("customerId")
    var customerId: String? = null

    @SerializedName("superiorId")
    var superiorId: String? = null

    @SerializedName("rootSuperiorId")
    var rootSuperiorId: String? = null

    /**
     * Non-null Boolean that keeps its default of false when the key is missing.
     */
    @SerializedName("isRootUser")
    var isRootUser: Boolean = false
}
