/*
 * Request body that sends an avatar image as a string together with its content type, on top of
 * the base request fields.
 */
package eu.dortania.android.smartpark.model.user.avatar

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.BaseRequestType

class AvatarRequestType : BaseRequestType() {

    @SerializedName("avatarImage")
    var avatarImage: String? = null

    @SerializedName("avatarImageContentType")
    var avatarImageContentType: String? = null

}
