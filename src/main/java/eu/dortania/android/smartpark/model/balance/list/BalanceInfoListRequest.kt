/*
 * Request body holding balance entries under the key balanceInfo, whose getter turns a null list
 * into an empty one.
 */
package eu.dortania.android.smartpark.model.balance.list

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.balance.BalanceInfoType

class BalanceInfoListRequest {
    @SerializedName("balanceInfo")
    var balanceInfo: List<BalanceInfoType>? = null
        get() {
            if (field == null) {
                field = ArrayList()
            }
            return field
        }
}
