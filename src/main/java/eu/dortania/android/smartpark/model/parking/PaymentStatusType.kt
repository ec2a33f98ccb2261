package eu.dortania.android.smartpark.model.parking

import android.content.Context
import android.content.res.Resources

import eu.dortania.android.smartpark.R

import java.io.Serializable

/**
 * Gson matches these constants by name, so renaming one changes the expected wire value. An
 * unrecognised value deserializes to null.
 */
enum class PaymentStatusType : Serializable {
    /**
     * Paid.
     */
    PAID,

    /**
     * Not paid.
     */
    NOT_PAID;

    companion object {
        /**
         * Generate localized string for PaymentStatusType datum.
         *
         * @param context Context of needed localized string.
         * @param type PaymentStatusType datum which needs to be localized.
         * @return Localized string corresponding to the given PaymentStatusType datum,
         *         returns "Unknown" if not found.
         */
        @JvmStatic
        fun getLocalizedString(context: Context, type: PaymentStatusType?): String {
            if (type != null) {
                try {
                    // The ordinal is the index, PAID reading entry 0 and NOT_PAID entry 1, so the
                    // array must follow the declaration order.
                    return context.resources.getStringArray(R.array.payment_status_enum)[type.ordinal]
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                }
            }
            return context.getString(R.string.enum_unknown)
        }
    }
}
