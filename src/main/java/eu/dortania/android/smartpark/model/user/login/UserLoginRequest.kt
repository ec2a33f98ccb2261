/*
 * Login request that adds a userType string, which defaults to "CUSTOMER", the name of a UserGroup
 * constant.
 */
package eu.dortania.android.smartpark.model.user.login

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.BaseRequestType

class UserLoginRequest : BaseRequestType() {

    @SerializedName("userType")
    var userType: String = "CUSTOMER"

}
