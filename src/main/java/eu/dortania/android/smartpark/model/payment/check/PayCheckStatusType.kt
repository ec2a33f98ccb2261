package eu.dortania.android.smartpark.model.payment.check

/**
 * Payment status returned in [PayCheckResponse]
 */
enum class PayCheckStatusType {
    /**
     * Gson matches these constant names to the reply's status strings, so renaming one breaks
     * parsing.
     */
    PREPARED, PAYED, PAY_ERROR, CANCELLED
}
