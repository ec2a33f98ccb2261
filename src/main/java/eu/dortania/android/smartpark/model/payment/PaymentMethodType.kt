/*
 * Payment methods, each carrying a string resource id for its display label.
 */
package eu.dortania.android.smartpark.model.payment

import eu.dortania.android.smartpark.R

enum class PaymentMethodType(
        val label: Int
) {
    ALIPAY(label = R.string.alipay),

    WECHAT(label = R.string.wechat);

    companion object {

        /**
         * Builds the array in declaration order, so index 0 holds the ALIPAY label and index 1 the
         * WECHAT label.
         */
        fun labels() = values().map {
            it.label
        }.toTypedArray()
    }
}
