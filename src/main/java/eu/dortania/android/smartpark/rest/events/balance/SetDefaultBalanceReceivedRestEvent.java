/*
 * Fixes the REST payload type to DefaultBalanceResponseType, so getObject returns the set-default
 * result without casting.
 */
package eu.dortania.android.smartpark.rest.events.balance;

import eu.dortania.android.smartpark.model.balance.setdefault.DefaultBalanceResponseType;
import eu.dortania.android.smartpark.rest.events.BaseRestEvent;

public class SetDefaultBalanceReceivedRestEvent extends BaseRestEvent<DefaultBalanceResponseType> {
}
