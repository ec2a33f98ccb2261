/*
 * Lists the three possible outcomes of a complaint decision: accepted, partly accepted or
 * rejected.
 */
package eu.dortania.android.smartpark.model.enums

enum class ComplaintDecisionType {
    ACCEPTED, PARTLY_ACCEPTED, REJECTED
}
