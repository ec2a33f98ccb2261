/*
 * Wraps a list of RoleType entries under the JSON key "permisson".
 */
package eu.dortania.android.smartpark.model.common.permission

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class PermissionListType {

    @SerializedName("permisson")
    var permisson: List<RoleType>? = null
        get() {
            // The first read of a null list stores an empty list, so callers never get null.
            if (field == null) {
                field = ArrayList()
            }
            return field
        }
}
