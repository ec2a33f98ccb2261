/*
 * Result fields of an AliPay or WeChat payment call, as used by both payment responses, kept as
 * nullable strings with no parsing or checks.
 */
package eu.dortania.android.smartpark.model.payment

import com.google.gson.annotations.SerializedName

class ResponseType {

    @SerializedName("codeUrl")
    var codeUrl: String? = null

    @SerializedName("errCode")
    var errCode: String? = null

    @SerializedName("errCodeDesc")
    var errCodeDesc: String? = null

    @SerializedName("orderInfo")
    var orderInfo: String? = null

    @SerializedName("resultCode")
    var resultCode: String? = null

    @SerializedName("returnCode")
    var returnCode: String? = null

    @SerializedName("returnMsg")
    var returnMsg: String? = null
}
