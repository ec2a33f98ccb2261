/*
 * Serializable, Gson-mapped core data of one balance: its account, amount, identifier, status,
 * creation time and name, with every field nullable.
 */
package eu.dortania.android.smartpark.model.balance

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.map.StatusType

import java.io.Serializable

class BalanceInfoBaseType : Serializable {
    @SerializedName("accountId")
    var accountId: String? = null
    @SerializedName("balance")
    var balance: Double? = null
    @SerializedName("balanceId")
    var balanceId: String? = null
    @SerializedName("balanceStatus")
    var balanceStatus: StatusType? = null
    @SerializedName("creationDate")
    var creationDate: Long? = null
    @SerializedName("name")
    var name: String? = null
}
