/*
 * Request to pay a list of items from a balance or parking card, naming the payment method,
 * alongside the fields inherited from BaseRequestType.
 */
package eu.dortania.android.smartpark.model.payment

import com.google.gson.annotations.SerializedName
import eu.dortania.android.smartpark.model.common.BaseRequestType

class PayTransactionRequest : BaseRequestType() {

    @SerializedName("balanceId")
    var balanceId: String? = null

    @SerializedName("parkingCardId")
    var parkingCardId: String? = null

    @SerializedName("paymentItemList")
    var paymentItemList: PaymentItemListType? = null

    @SerializedName("paymentMethod")
    var paymentMethod: PaymentMethodType? = null

    /**
     * Unlike the other fields, this one is non-null and defaults to APP, so Gson writes it on
     * every request.
     */
    @SerializedName("wechatPaymentMethod")
    var wechatPaymentMethod: String = "APP"
}
