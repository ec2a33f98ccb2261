/*
 * Prepared payment with its items, additional parameters, exact total and transaction id.
 */
package eu.dortania.android.smartpark.model.payment

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.ArrayList

class PreparedPaymentType {

    /**
     * Both list getters return a new unstored empty list while the field is null, so items added
     * to it at that point are lost.
     */
    @SerializedName("additionalParameter")
    var additionalParameter: MutableList<AdditionalParameterType>? = null
        get() = field ?: ArrayList()

    @SerializedName("paymentItem")
    var paymentItem: MutableList<PaymentItemType>? = null
        get() = field ?: ArrayList()

    @SerializedName("totalAmount")
    var totalAmount: BigDecimal? = null

    @SerializedName("transactionId")
    var transactionId: String? = null
}
