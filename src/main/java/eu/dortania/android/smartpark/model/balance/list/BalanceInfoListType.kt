/*
 * Wrapper for the balanceInfo array in BalanceListResponse, whose getter returns an empty list
 * when the array was absent.
 */
package eu.dortania.android.smartpark.model.balance.list

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.balance.BalanceInfoType

class BalanceInfoListType {
    @SerializedName("balanceInfo")
    var balanceInfo: List<BalanceInfoType>? = null
        get() {
            if (field == null) {
                field = ArrayList()
            }
            return field
        }
}
