/*
 * Serializable Gson-mapped wrapper around a list of zones, each with its components.
 */
package eu.dortania.android.smartpark.model.map

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ZoneAndZoneComponentListType : Serializable {

    @SerializedName("zoneAndZoneComponent")
    var zoneAndZoneComponent: MutableList<ZoneAndZoneComponentType>? = null
        get() {
            // A missing list becomes a stored empty mutable list on first read, so the getter
            // never returns null.
            if (field == null) {
                field = ArrayList()
            }
            return field
        }
}
