/*
 * Trade states; Gson matches JSON strings to these constant names exactly.
 */
package eu.dortania.android.smartpark.model.payment

enum class TradeStatusType {
    SUCCESS,
    REFUND,
    NOTPAY,
    CLOSED,
    REVOKED,
    USERPAYING,
    PAYERROR
}
