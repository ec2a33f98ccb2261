/*
 * Kinds of payment item; same names as DepositItemTypeGroup but in a different order.
 */
package eu.dortania.android.smartpark.model.payment

enum class PaymentItemTypeGroup {
    PARKING,
    RECHARGE,
    POST_PARKING
}
