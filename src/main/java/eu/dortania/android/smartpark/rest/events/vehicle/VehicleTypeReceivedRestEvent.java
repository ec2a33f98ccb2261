/*
 * Result event with a VehicleTypeListResponse payload; VehicleControllerImpl subscribes to it to
 * refresh its cached type list.
 */
package eu.dortania.android.smartpark.rest.events.vehicle;

import eu.dortania.android.smartpark.model.vehicle.type.VehicleTypeListResponse;
import eu.dortania.android.smartpark.rest.events.BaseRestEvent;

public class VehicleTypeReceivedRestEvent extends BaseRestEvent<VehicleTypeListResponse> {
}
