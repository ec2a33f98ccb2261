/*
 * Fixes the REST payload type to PayTransactionResponse, so getObject returns it without a cast.
 */
package eu.dortania.android.smartpark.rest.events.backlog;

import eu.dortania.android.smartpark.model.payment.PayTransactionResponse;
import eu.dortania.android.smartpark.rest.events.BaseRestEvent;

public class PayTransactionReceivedEvent extends BaseRestEvent<PayTransactionResponse> {
}
