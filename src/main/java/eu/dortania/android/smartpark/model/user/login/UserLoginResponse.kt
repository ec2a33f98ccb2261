/*
 * Login response that holds the user's full detail after login.
 */
package eu.dortania.android.smartpark.model.user.login

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.BaseResponseType
import eu.dortania.android.smartpark.model.user.UserInfoDetailType

class UserLoginResponse : BaseResponseType() {

    /**
     * Read from the JSON key "userInfo" even though the property is named customerInfo.
     */
    @SerializedName("userInfo")
    var customerInfo: UserInfoDetailType? = null

}
