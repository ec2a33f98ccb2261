/*
 * Wraps a zone info list for Gson, and reading it replaces a null list with an empty one.
 */
package eu.dortania.android.smartpark.model.map

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class ZoneInfoListType {
    @SerializedName("zoneInfo")
        var zoneInfo: List<ZoneInfoType>? = null
        get() {
            if (field == null) {
                field = ArrayList()
            }
            return field
        }

}
