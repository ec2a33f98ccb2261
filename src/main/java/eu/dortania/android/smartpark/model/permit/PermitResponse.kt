/*
 * Permit lookup result: paging data plus whitelist entries, wrapped in WhitelistTable under the
 * whitelistTableList key.
 */
package eu.dortania.android.smartpark.model.permit

import com.google.gson.annotations.SerializedName
import eu.dortania.android.smartpark.model.common.BaseResponseType

data class PermitResponse(
    @SerializedName("paginationParams")
    val paginationParams: PaginationParams,
    @SerializedName("whitelistTableList")
    val whitelistTableList: WhitelistTable
) : BaseResponseType()
