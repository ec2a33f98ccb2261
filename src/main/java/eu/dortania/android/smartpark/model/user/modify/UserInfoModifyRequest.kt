/*
 * Gson body for changing a user's profile, adding these fields to those of BaseRequestType. Unlike
 * BaseUserType it declares no email, name or company flag, so this request sends none of them.
 */
package eu.dortania.android.smartpark.model.user.modify

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.BaseRequestType
import eu.dortania.android.smartpark.model.common.LanguageType

/**
 * Company fields are set only for company accounts; unset fields are left out.
 */
class UserInfoModifyRequest : BaseRequestType() {

    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("phoneNumber")
    var phoneNumber: String? = null

    /**
     * Written the same way Gson writes LanguageType in BaseUserType, so the value read back there
     * can be sent here unchanged.
     */
    @SerializedName("contactLanguage")
    var contactLanguage: LanguageType? = null

    @SerializedName("companyName")
    var companyName: String? = null

    @SerializedName("taxNumber")
    var taxNumber: String? = null
}
