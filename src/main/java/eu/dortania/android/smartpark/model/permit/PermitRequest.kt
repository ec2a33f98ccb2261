/*
 * Request body that nests the constructor's plate number under queryParams.
 */
package eu.dortania.android.smartpark.model.permit

import com.google.gson.annotations.SerializedName
import eu.dortania.android.smartpark.model.common.BaseRequestType

class PermitRequest(
    plateNumber: String
) : BaseRequestType() {

    @SerializedName("queryParams")
    val queryParams = PermitQueryParams(plateNumber)

    /**
     * Paging is fixed at page 1 of 99 rows, so only the first 99 results are asked for.
     */
    @SerializedName("paginationParams")
    val paginationParams = PermitPaginationParams(1, 99)
}
