/*
 * One transaction row holding amount, related object id, date, processing status and type group,
 * each null when the JSON lacks it.
 */
package eu.dortania.android.smartpark.model.balance.transaction

import com.google.gson.annotations.SerializedName

class TransactionListTypeType {
    @SerializedName("amount")
    var amount: Double? = null
    @SerializedName("objectId")
    var objectId: String? = null
    @SerializedName("transactionDate")
    var transactionDate: Long? = null
    @SerializedName("transactionStatus")
    var transactionStatus: TransactionStatusType? = null
    /**
     * A null value here makes TransactionTypeGroup.getLocalizedString return the unknown label.
     */
    @SerializedName("transactionType")
    var transactionType: TransactionTypeGroup? = null

}
