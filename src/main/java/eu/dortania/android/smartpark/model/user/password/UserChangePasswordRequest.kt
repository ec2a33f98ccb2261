package eu.dortania.android.smartpark.model.user.password

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.BaseRequestType

/**
 * Request for user change password feature
 */
class UserChangePasswordRequest(@SerializedName("oldPassword") var oldPassword: String,
                                @SerializedName("newPassword") var newPassword: String) : BaseRequestType()
