/*
 * AliPay payment reply holding a ResponseType and a ResponseStatusType, each null when its JSON
 * key is absent.
 */
package eu.dortania.android.smartpark.model.payment

import com.google.gson.annotations.SerializedName
import eu.dortania.android.smartpark.model.common.BaseResponseType

class PaymentResponseAliPay : BaseResponseType() {

    @SerializedName("alipayResponse")
    var alipayResponse: ResponseType? = null


    @SerializedName("alipayResponseStatus")
    var alipayResponseStatus: ResponseStatusType? = null

}
