package eu.dortania.android.smartpark.model.common.permission

import com.google.gson.annotations.SerializedName

/**
 * A role or permission; its name is the permission key.
 */
class RoleType {

    @SerializedName("name")
    var name: String? = null
}
