/*
 * Fixes the REST payload type to ParkingInfoResponse, so getObject returns it without a cast.
 */
package eu.dortania.android.smartpark.rest.events.backlog;

import eu.dortania.android.smartpark.model.parking.ParkingInfoResponse;
import eu.dortania.android.smartpark.rest.events.BaseRestEvent;

public class BacklogInfoReceivedEvent extends BaseRestEvent<ParkingInfoResponse> {
}
