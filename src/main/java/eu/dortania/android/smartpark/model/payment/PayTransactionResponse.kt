/*
 * Reply to a payment transaction that carries the resulting deposit record and a
 * PreparedPaymentType with items, total and transaction id.
 */
package eu.dortania.android.smartpark.model.payment

import com.google.gson.annotations.SerializedName
import eu.dortania.android.smartpark.model.common.BaseResponseType

class PayTransactionResponse : BaseResponseType() {

    @SerializedName("depositInfo")
    var depositInfo: DepositInfoType? = null

    @SerializedName("preparedPayment")
    var preparedPayment: PreparedPaymentType? = null


}
