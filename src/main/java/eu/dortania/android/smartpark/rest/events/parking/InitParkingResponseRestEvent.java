/*
 * Fixes the REST payload type to ParkingInitResponse, so getObject returns the init result without
 * casting.
 */
package eu.dortania.android.smartpark.rest.events.parking;

import eu.dortania.android.smartpark.model.parking.ParkingInitResponse;
import eu.dortania.android.smartpark.rest.events.BaseRestEvent;

public class InitParkingResponseRestEvent extends BaseRestEvent<ParkingInitResponse> {
}
