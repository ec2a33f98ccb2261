/*
 * Response to a balance creation that adds the new balance's base data and its assignments to the
 * fields of BaseResponseType.
 */
package eu.dortania.android.smartpark.model.balance.create

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.balance.BalanceAssignmentType
import eu.dortania.android.smartpark.model.balance.BalanceInfoBaseType
import eu.dortania.android.smartpark.model.common.BaseResponseType

class CreateBalanceResponse : BaseResponseType() {
    @SerializedName("balanceInfoBase")
    var balanceInfoBase: BalanceInfoBaseType? = null
    @SerializedName("balanceAssignment")
    var balanceAssignment: List<BalanceAssignmentType>? = null
        get() {
            // A missing key leaves the field null, and the getter swaps in an empty list so
            // callers can iterate without checks.
            if (field == null) {
                field = ArrayList()
            }
            return field
        }


}
