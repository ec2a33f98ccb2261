/*
 * One deposit record: amount, balance and card ids, creation time, deposit type, user, and its
 * breakdown into DepositItemType entries.
 */
package eu.dortania.android.smartpark.model.payment

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class DepositInfoType {

    /**
     * This amount is a Double, while DepositItemType.amount is a BigDecimal.
     */
    @SerializedName("amount")
    var amount: Double? = null

    @SerializedName("balanceId")
    var balanceId: String? = null

    @SerializedName("creationDate")
    var creationDate: Long? = null

    @SerializedName("depositId")
    var depositId: String? = null

    /**
     * While null, a read returns a new unstored empty list, so adding to it does not change the
     * record.
     */
    @SerializedName("depositItem")
    var depositItem: MutableList<DepositItemType>? = null
        get() = field ?: ArrayList()

    @SerializedName("depositType")
    var depositType: DepositTypeGroup? = null

    @SerializedName("parkingCardId")
    var parkingCardId: String? = null

    @SerializedName("userId")
    var userId: String? = null
}
