/*
 * Serializable wrapper for a list of ParkingEventItemType entries read from the JSON key
 * parkingEventItemList.
 */
package eu.dortania.android.smartpark.model.parking.info

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

class ParkingEventItemListType : Serializable {

    @SerializedName("parkingEventItemList")
    var parkingEventItemList: MutableList<ParkingEventItemType>? = null
        get() {
            // The first read of a null field stores a new empty list, so later reads share it.
            if (field == null) {
                field = ArrayList()
            }
            return field
        }
}
