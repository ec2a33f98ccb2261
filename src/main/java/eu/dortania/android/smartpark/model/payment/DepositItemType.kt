/*
 * One entry in a deposit breakdown, tied to a balance, a user and an object id, with its kind
 * given by DepositItemTypeGroup.
 */
package eu.dortania.android.smartpark.model.payment

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class DepositItemType {

    /**
     * BigDecimal keeps this decimal amount exact, unlike the Double amounts in DepositInfoType and
     * PaymentItemType.
     */
    @SerializedName("amount")
    var amount: BigDecimal? = null

    @SerializedName("balanceId")
    var balanceId: String? = null

    @SerializedName("creationDate")
    var creationDate: Long? = null

    @SerializedName("depositItemId")
    var depositItemId: String? = null

    @SerializedName("depositItemType")
    var depositItemType: DepositItemTypeGroup? = null

    @SerializedName("objectId")
    var objectId: String? = null

    @SerializedName("userId")
    var userId: String? = null
}
