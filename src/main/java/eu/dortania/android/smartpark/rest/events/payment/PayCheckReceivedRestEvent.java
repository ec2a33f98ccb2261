package eu.dortania.android.smartpark.rest.events.payment;

import eu.dortania.android.smartpark.model.payment.check.PayCheckResponse;
import eu.dortania.android.smartpark.rest.events.BaseRestEvent;

/**
 * Carries the checked transaction's id, so a result can be matched to its request.
 */
public class PayCheckReceivedRestEvent extends BaseRestEvent<PayCheckResponse> {

    private final String transactionId;

    public PayCheckReceivedRestEvent(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
