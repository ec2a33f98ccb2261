/*
 * Reply to a history request that bundles the balance's info, the paging details returned by the
 * server and the listed transactions.
 */
package eu.dortania.android.smartpark.model.balance.history

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.balance.BalanceInfoType
import eu.dortania.android.smartpark.model.balance.transaction.TransactionListType
import eu.dortania.android.smartpark.model.common.BaseResponseType
import eu.dortania.android.smartpark.model.common.querry.QueryResponseDetails

class BalanceHistoryResponse : BaseResponseType() {
    @SerializedName("balanceInfo")
    var balanceInfo: BalanceInfoType? = null
    @SerializedName("paginationParams")
    var paginationParams: QueryResponseDetails? = null
    /**
     * The wrapper's getter gives an empty list, but this field itself stays null when the key is
     * absent.
     */
    @SerializedName("transactionList")
    var transactionList: TransactionListType? = null
}
