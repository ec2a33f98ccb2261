/*
 * Kinds of deposit item; Gson matches JSON strings to these constant names.
 */
package eu.dortania.android.smartpark.model.payment

enum class DepositItemTypeGroup {
    RECHARGE,
    PARKING,
    POST_PARKING
}
