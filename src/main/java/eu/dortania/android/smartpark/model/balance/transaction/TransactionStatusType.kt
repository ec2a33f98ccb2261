/*
 * Processing status of a transaction, read into transactionStatus of TransactionListTypeType.
 */
package eu.dortania.android.smartpark.model.balance.transaction

enum class TransactionStatusType {
    NOT_PROCESSED,
    PROCESSING,
    PROCESSED
}
