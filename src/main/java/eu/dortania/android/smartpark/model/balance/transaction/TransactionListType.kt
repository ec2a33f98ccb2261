/*
 * Wrapper for the transaction array of a history response, where a missing array reads back as an
 * empty list.
 */
package eu.dortania.android.smartpark.model.balance.transaction

import com.google.gson.annotations.SerializedName

class TransactionListType {
    @SerializedName("transaction")
    var transaction: List<TransactionListTypeType>? = null
        get() {
            if (field == null) {
                field = ArrayList()
            }
            return field
        }
}
