/*
 * Gson request model pairing a transaction id with a payment method; both start null, so callers
 * set them before the request is serialized.
 */
package eu.dortania.android.smartpark.model.payment.check

import com.google.gson.annotations.SerializedName
import eu.dortania.android.smartpark.model.common.BaseRequestType
import eu.dortania.android.smartpark.model.payment.PaymentMethodType

class PayCheckRequest : BaseRequestType() {

    @SerializedName("transactionId")
    var transactionId: String? = null

    @SerializedName("paymentMethod")
    var paymentMethod: PaymentMethodType? = null


}
