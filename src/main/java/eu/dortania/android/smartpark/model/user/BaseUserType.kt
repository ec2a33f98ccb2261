package eu.dortania.android.smartpark.model.user

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.LanguageType

/**
 * Contact data shared by every user type; each stays null when omitted.
 */
open class BaseUserType {

    @SerializedName("email")
    var email: String? = null

    @SerializedName("phoneNumber")
    var phoneNumber: String? = null

    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("contactLanguage")
    var contactLanguage: LanguageType? = null

    /**
     * False when the key is absent.
     */
    @SerializedName("company")
    var isCompany: Boolean = false

    @SerializedName("companyName")
    var companyName: String? = null

    @SerializedName("taxNumber")
    var taxNumber: String? = null
}
