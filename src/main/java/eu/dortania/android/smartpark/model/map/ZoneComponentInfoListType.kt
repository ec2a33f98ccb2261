/*
 * Wraps a component list for Gson, and the getter swaps a missing list for an empty one, so reads
 * never return null.
 */
package eu.dortania.android.smartpark.model.map

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ZoneComponentInfoListType {
    @SerializedName("zoneComponentInfo")
        var zoneComponentInfo: List<ZoneComponentInfoType>? = null
        get() {
            if (field == null) {
                field = ArrayList()
            }
            return field
        }

}
