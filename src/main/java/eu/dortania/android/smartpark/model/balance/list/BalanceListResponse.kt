/*
 * Response to a balance list query that adds the wrapped balance list to the fields of
 * BaseResponseType.
 */
package eu.dortania.android.smartpark.model.balance.list

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.BaseResponseType

class BalanceListResponse : BaseResponseType() {

    @SerializedName("balanceInfoList")
    var balanceInfoList: BalanceInfoListType? = null
}
