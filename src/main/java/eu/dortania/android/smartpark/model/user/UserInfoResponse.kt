/*
 * Response wrapper whose userInfoDetail carries the full user detail, or null when the JSON lacks
 * that key.
 */
package eu.dortania.android.smartpark.model.user

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.BaseResponseType

class UserInfoResponse : BaseResponseType() {

    @SerializedName("userInfoDetail")
    var userInfoDetail: UserInfoDetailType? = null

}
