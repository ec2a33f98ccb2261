/*
 * Fixes the REST payload type to ParkingStartResponse, so getObject returns the start result
 * without casting.
 */
package eu.dortania.android.smartpark.rest.events.parking;

import eu.dortania.android.smartpark.model.parking.ParkingStartResponse;
import eu.dortania.android.smartpark.rest.events.BaseRestEvent;

public class ParkingStartedRestEvent extends BaseRestEvent<ParkingStartResponse> {
}
