/*
 * Gson-mapped response that adds a list of place records to BaseResponseType.
 */
package eu.dortania.android.smartpark.model.map

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.BaseResponseType

class PlaceMapObjectResponse : BaseResponseType() {

    @SerializedName("placeInfo")
    var placeInfo: List<PlaceInfoType>? = null
        get() {
            // A null list, such as one missing from the JSON, becomes an empty list, so callers
            // can iterate without a null check.
            if (field == null) {
                field = ArrayList()
            }
            return field
        }
}
