/*
 * Outcome of a payment call; the JSON must carry FAIL or SUCCESS exactly.
 */
package eu.dortania.android.smartpark.model.payment

enum class ResponseStatusType {
    FAIL,
    SUCCESS
}
