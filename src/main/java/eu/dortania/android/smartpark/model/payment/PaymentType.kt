/*
 * Gson model of a payment order. Each field maps to the JSON key of the same name and stays null
 * when that key is absent.
 */
package eu.dortania.android.smartpark.model.payment

import com.google.gson.annotations.SerializedName

/**
 * Third-party payment order; totalFee is in major units.
 */
class PaymentType {

    @SerializedName("description")
    var description: String? = null

    @SerializedName("notifyUrl")
    var notifyUrl: String? = null

    @SerializedName("preparedPaymentId")
    var preparedPaymentId: String? = null

    /**
     * A nullable Double, so a missing fee reads as null rather than 0.
     */
    @SerializedName("totalFee")
    var totalFee: Double? = null
}
