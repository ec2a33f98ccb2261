/*
 * Fixes the REST payload type to CalculateDebtPriceResponse, so getObject returns the debt price
 * result directly.
 */
package eu.dortania.android.smartpark.rest.events.backlog;

import eu.dortania.android.smartpark.model.parking.calculate.CalculateDebtPriceResponse;
import eu.dortania.android.smartpark.rest.events.BaseRestEvent;

public class CalculateDebtPriceReceivedEvent extends BaseRestEvent<CalculateDebtPriceResponse>{
}
