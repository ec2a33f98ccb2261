/*
 * One amount to pay for an object id, with its kind taken from PaymentItemTypeGroup.
 */
package eu.dortania.android.smartpark.model.payment

import com.google.gson.annotations.SerializedName

class PaymentItemType {

    @SerializedName("amount")
    var amount: Double? = null

    @SerializedName("objectId")
    var objectId: String? = null

    @SerializedName("type")
    var type: PaymentItemTypeGroup? = null
}
