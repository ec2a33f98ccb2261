/*
 * Transaction type groups, with a helper that turns one into display text from app resources.
 */
package eu.dortania.android.smartpark.model.balance.transaction

import android.content.Context

import eu.dortania.android.smartpark.R

enum class TransactionTypeGroup {

    PARKING, TOPUP;

    companion object {

        @JvmStatic
        fun getLocalizedString(context: Context, type: TransactionTypeGroup?): String {
            return if (type != null) {
                // Indexes the string array by ordinal, so the array must list its labels in enum
                // order: PARKING takes item 0 and TOPUP takes item 1.
                context.resources.getStringArray(R.array.transaction_type_enum)[type.ordinal]
            } else {
                context.getString(R.string.enum_unknown)
            }
        }
    }

}
