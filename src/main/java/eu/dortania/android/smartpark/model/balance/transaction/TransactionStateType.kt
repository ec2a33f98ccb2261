/*
 * Two-state enum telling whether a transaction is still running or closed.
 */
package eu.dortania.android.smartpark.model.balance.transaction

enum class TransactionStateType {

    RUNNING, CLOSED

}
