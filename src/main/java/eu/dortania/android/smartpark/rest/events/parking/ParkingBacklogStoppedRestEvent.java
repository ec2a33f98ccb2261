/*
 * Shares ParkingStopResponse as its payload type with ParkingStoppedRestEvent, but remains a
 * distinct event class.
 */
package eu.dortania.android.smartpark.rest.events.parking;

import eu.dortania.android.smartpark.model.parking.ParkingStopResponse;
import eu.dortania.android.smartpark.rest.events.BaseRestEvent;

public class ParkingBacklogStoppedRestEvent extends BaseRestEvent<ParkingStopResponse> {
}
