/*
 * Wraps a list of ids serialized under "id".
 */
package eu.dortania.android.smartpark.model.common

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class CommonIdListType {

    @SerializedName("id")
    var id: List<String>? = null
        get() {
            // The first read of a null list stores an empty list, so the getter never returns
            // null.
            if (field == null) {
                field = ArrayList()
            }
            return field
        }
}
