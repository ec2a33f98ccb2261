/*
 * Wrapper for payment items; a null list reads as a new empty list that is not stored.
 */
package eu.dortania.android.smartpark.model.payment

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class PaymentItemListType {

    @SerializedName("paymentItem")
    var paymentItem: MutableList<PaymentItemType>? = null
        get() = field ?: ArrayList()
}
