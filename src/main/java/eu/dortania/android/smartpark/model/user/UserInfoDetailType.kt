/*
 * Full user detail, made of the inherited base user info plus permission and role lists, returned
 * by both the login and the user info responses.
 */
package eu.dortania.android.smartpark.model.user

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.permission.PermissionListType
import eu.dortania.android.smartpark.model.common.security.RoleListType

class UserInfoDetailType : BaseUserInfoType() {

    @SerializedName("userPermissions")
    var userPermissions: PermissionListType? = null

    @SerializedName("userRoles")
    var userRoles: RoleListType? = null
}
