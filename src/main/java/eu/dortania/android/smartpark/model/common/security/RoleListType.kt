/*
 * Wraps roles under the JSON key "role", reusing RoleType from the permission package.
 */
package eu.dortania.android.smartpark.model.common.security

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.permission.RoleType

import java.util.ArrayList

class RoleListType {

    @SerializedName("role")
    var role: List<RoleType>? = null
        get() {
            // The first read of a null list stores and returns an empty list.
            if (field == null) {
                field = ArrayList()
            }
            return field
        }
}
