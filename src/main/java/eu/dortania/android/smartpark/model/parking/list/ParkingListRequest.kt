/*
 * Parking list request that adds pagination parameters to the fields inherited from
 * BaseRequestType; Gson by default omits paginationParams from the JSON when it is null.
 */
package eu.dortania.android.smartpark.model.parking.list

import com.google.gson.annotations.SerializedName
import eu.dortania.android.smartpark.model.common.BaseRequestType
import eu.dortania.android.smartpark.model.common.querry.QueryRequestDetails

class ParkingListRequest : BaseRequestType() {

    @SerializedName("paginationParams")
    var paginationParams: QueryRequestDetails? = null
}
