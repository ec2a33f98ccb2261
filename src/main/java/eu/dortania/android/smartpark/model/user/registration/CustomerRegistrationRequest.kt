/*
 * Gson body for registering a customer. It adds the login, contact and company fields to those of
 * BaseRequestType, and each field is written under the JSON key in its annotation.
 */
package eu.dortania.android.smartpark.model.user.registration

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.BaseRequestType
import eu.dortania.android.smartpark.model.common.LanguageType

/**
 * Company name and tax number stay null, and so are left out, for private persons.
 */
class CustomerRegistrationRequest : BaseRequestType() {

    @SerializedName("email")
    var email: String? = null

    @SerializedName("firstName")
    var firstName: String? = null

    @SerializedName("lastName")
    var lastName: String? = null

    @SerializedName("password")
    var password: String? = null

    @SerializedName("phoneNumber")
    var phoneNumber: String? = null

    @SerializedName("contactLanguage")
    var contactLanguage: LanguageType? = null

    /**
     * A primitive boolean, so Gson always writes it, as false for a private person, while the
     * nullable company fields below drop out when unset.
     */
    @SerializedName("company")
    var isCompany: Boolean = false

    @SerializedName("companyName")
    var companyName: String? = null

    @SerializedName("taxNumber")
    var taxNumber: String? = null
}
