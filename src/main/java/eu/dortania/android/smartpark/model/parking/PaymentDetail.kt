/*
 * Carries the payment data that ParkingInitResponse holds in its paymentDetail field; Gson fills
 * each field from its annotated JSON key.
 */
package eu.dortania.android.smartpark.model.parking

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * Every field is nullable and defaults to null, so an absent key stays null; paymentAmount is a
 * BigDecimal, which keeps a fee like 0.10 exact.
 */
class PaymentDetail(
        /**
         * Payment transaction ID.
         */
        @SerializedName("transactionId")
        var transactionId: String? = null,
        /**
         * Actual payment amount.
         */
        @SerializedName("paymentAmount")
        var paymentAmount: BigDecimal? = null,
        /**
         * WeChat App ID.
         */
        @SerializedName("weChatAppId")
        var weChatAppId: String? = null,
        /**
         * WeChat Merchant ID.
         */
        @SerializedName("weChatMerchantId")
        var weChatMerchantId: String? = null
)
