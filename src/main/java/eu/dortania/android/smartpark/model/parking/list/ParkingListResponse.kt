/*
 * Reply to ParkingListRequest that holds pagination details and a ParkingEventInfoListType besides
 * the fields inherited from BaseResponseType.
 */
package eu.dortania.android.smartpark.model.parking.list

import com.google.gson.annotations.SerializedName
import eu.dortania.android.smartpark.model.common.BaseResponseType
import eu.dortania.android.smartpark.model.common.querry.QueryResponseDetails
import eu.dortania.android.smartpark.model.parking.info.ParkingEventInfoListType

class ParkingListResponse : BaseResponseType() {

    @SerializedName("paginationParams")
    var paginationParams: QueryResponseDetails? = null

    /**
     * This wrapper stays null when its key is absent; only the list inside it defaults to empty on
     * read.
     */
    @SerializedName("parkingEventInfoList")
    var parkingEventInfoList: ParkingEventInfoListType? = null



}
