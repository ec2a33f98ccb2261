/*
 * Serializable balance entry that pairs its base data with the assignments attached to it.
 */
package eu.dortania.android.smartpark.model.balance

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class BalanceInfoType : Serializable {
    @SerializedName("balanceInfoBase")
    var balanceInfoBase: BalanceInfoBaseType? = null
    @SerializedName("balanceAssignmentList")
    var balanceAssignmentList: List<BalanceAssignmentType>? = null
        get() {
            // Replaces a null list with an empty one on first read, so callers get no null even
            // when the JSON omitted the key.
            if (field == null) {
                field = ArrayList()
            }
            return field
        }

}
