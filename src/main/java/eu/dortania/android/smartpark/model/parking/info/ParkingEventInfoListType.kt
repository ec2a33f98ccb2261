/*
 * Wraps the parking event details that ParkingListResponse carries under the JSON key
 * parkingEventInfoList.
 */
package eu.dortania.android.smartpark.model.parking.info

import com.google.gson.annotations.SerializedName
import eu.dortania.android.smartpark.model.parking.event.ParkingEventDetailType
import java.util.ArrayList

class ParkingEventInfoListType {

    @SerializedName("parkingEventInfo")
    var parkingEventInfo: MutableList<ParkingEventDetailType>? = null
        get() {
            // A null field is replaced by a stored empty list, so later reads return that same
            // list and items added to it are kept.
            if (field == null) {
                field = ArrayList()
            }
            return field
        }
}
