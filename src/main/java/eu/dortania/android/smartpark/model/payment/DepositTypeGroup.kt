/*
 * Deposit channels; the JSON value has to equal a constant name exactly.
 */
package eu.dortania.android.smartpark.model.payment

enum class DepositTypeGroup {
    CASH, ALIPAY, WECHAT, BALANCE
}
