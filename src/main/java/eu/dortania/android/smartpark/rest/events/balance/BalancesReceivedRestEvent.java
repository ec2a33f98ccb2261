/*
 * Fixes the REST payload type to BalanceListResponse, so getObject returns the balance list
 * directly.
 */
package eu.dortania.android.smartpark.rest.events.balance;

import eu.dortania.android.smartpark.model.balance.list.BalanceListResponse;
import eu.dortania.android.smartpark.rest.events.BaseRestEvent;

public class BalancesReceivedRestEvent extends BaseRestEvent<BalanceListResponse>{
}
