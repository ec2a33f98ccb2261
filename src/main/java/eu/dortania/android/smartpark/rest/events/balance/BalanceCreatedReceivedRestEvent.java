/*
 * Fixes the REST payload type to CreateBalanceResponse, so getObject returns the created-balance
 * result without casting.
 */
package eu.dortania.android.smartpark.rest.events.balance;

import eu.dortania.android.smartpark.model.balance.create.CreateBalanceResponse;
import eu.dortania.android.smartpark.rest.events.BaseRestEvent;

public class BalanceCreatedReceivedRestEvent extends BaseRestEvent<CreateBalanceResponse> {
}
