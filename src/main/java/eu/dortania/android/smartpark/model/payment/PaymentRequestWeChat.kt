/*
 * WeChat payment request; the Kotlin property payment maps to the JSON key wechatPayment.
 */
package eu.dortania.android.smartpark.model.payment

import com.google.gson.annotations.SerializedName
import eu.dortania.android.smartpark.model.common.BaseRequestType

class PaymentRequestWeChat : BaseRequestType() {

    @SerializedName("wechatPayment")
    var payment: PaymentType? = null
}
