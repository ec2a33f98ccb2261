/*
 * WeChat counterpart of PaymentResponseAliPay, with the same ResponseType and ResponseStatusType
 * fields under the wechat keys.
 */
package eu.dortania.android.smartpark.model.payment

import com.google.gson.annotations.SerializedName
import eu.dortania.android.smartpark.model.common.BaseResponseType

class PaymentResponseWeChat : BaseResponseType() {

    @SerializedName("wechatResponse")
    var wechatResponse: ResponseType? = null

    @SerializedName("wechatResponseStatus")
    var wechatResponseStatus: ResponseStatusType? = null
}
