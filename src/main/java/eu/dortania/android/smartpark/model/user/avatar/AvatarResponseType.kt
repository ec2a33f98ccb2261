/*
 * Response that mirrors AvatarRequestType: the avatar image string and its content type, both null
 * when absent from the JSON.
 */
package eu.dortania.android.smartpark.model.user.avatar

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.BaseResponseType

class AvatarResponseType : BaseResponseType() {

    @SerializedName("avatarImage")
    var avatarImage: String? = null

    @SerializedName("avatarImageContentType")
    var avatarImageContentType: String? = null

}
