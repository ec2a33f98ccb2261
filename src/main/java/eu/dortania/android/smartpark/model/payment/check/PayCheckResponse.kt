/*
 * Gson response model whose status takes a PayCheckStatusType constant; either field stays null
 * when its JSON key is absent.
 */
package eu.dortania.android.smartpark.model.payment.check

import com.google.gson.annotations.SerializedName
import eu.dortania.android.smartpark.model.common.BaseResponseType
import eu.dortania.android.smartpark.model.payment.DepositInfoType

class PayCheckResponse : BaseResponseType() {

    @SerializedName("payCheckStatus")
    var payCheckStatus: PayCheckStatusType? = null

    @SerializedName("depositInfo")
    var depositInfo: DepositInfoType? = null

}
