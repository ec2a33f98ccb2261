/*
 * AliPay payment request that sends a PaymentType under the key alipayPayment, alongside the
 * fields inherited from BaseRequestType.
 */
package eu.dortania.android.smartpark.model.payment

import com.google.gson.annotations.SerializedName
import eu.dortania.android.smartpark.model.common.BaseRequestType

class PaymentRequestAliPay :BaseRequestType() {

    @SerializedName("alipayPayment")
    var alipayPayment: PaymentType? = null

}
