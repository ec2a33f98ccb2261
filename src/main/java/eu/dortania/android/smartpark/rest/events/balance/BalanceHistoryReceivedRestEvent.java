/*
 * Fixes the REST payload type to BalanceHistoryResponse, so getObject returns the history result
 * without casting.
 */
package eu.dortania.android.smartpark.rest.events.balance;

import eu.dortania.android.smartpark.model.balance.history.BalanceHistoryResponse;
import eu.dortania.android.smartpark.rest.events.BaseRestEvent;

public class BalanceHistoryReceivedRestEvent extends BaseRestEvent<BalanceHistoryResponse> {
}
