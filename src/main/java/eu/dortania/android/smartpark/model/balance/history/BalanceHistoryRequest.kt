/*
 * Request for one balance's history that names the balance by balanceId and passes paging options
 * in QueryRequestDetails, on top of BaseRequestType.
 */
package eu.dortania.android.smartpark.model.balance.history

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.BaseRequestType
import eu.dortania.android.smartpark.model.common.querry.QueryRequestDetails

class BalanceHistoryRequest : BaseRequestType() {
    @SerializedName("balanceId")
    var balanceId: String? = null
    @SerializedName("paginationParams")
    var paginationParams: QueryRequestDetails? = null
}
