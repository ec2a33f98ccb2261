/*
 * Response that lists deposit info records.
 */
package eu.dortania.android.smartpark.model.payment

import com.google.gson.annotations.SerializedName
import eu.dortania.android.smartpark.model.common.BaseResponseType
import java.util.ArrayList

class DepositInfoResponse : BaseResponseType() {

    @SerializedName("depositInfo")
    var depositInfo: MutableList<DepositInfoType>? = null
        get() {
            // While the field is null, each read returns a new empty list that is not stored, so
            // items added to it are lost.
            return field ?: ArrayList()
        }
}
