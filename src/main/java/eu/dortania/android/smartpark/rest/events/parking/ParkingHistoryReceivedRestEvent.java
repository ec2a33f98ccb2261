/*
 * Fixes the REST payload type to ParkingListResponse, so getObject returns the parking history
 * list directly.
 */
package eu.dortania.android.smartpark.rest.events.parking;

import eu.dortania.android.smartpark.model.parking.list.ParkingListResponse;
import eu.dortania.android.smartpark.rest.events.BaseRestEvent;

public class ParkingHistoryReceivedRestEvent extends BaseRestEvent<ParkingListResponse>{
}
