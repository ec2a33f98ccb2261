/*
 * Result event with a VehicleAssignmentListResponse payload; VehicleControllerImpl caches its
 * assignment list on success.
 */
package eu.dortania.android.smartpark.rest.events.vehicle;

import eu.dortania.android.smartpark.model.vehicle.list.VehicleAssignmentListResponse;
import eu.dortania.android.smartpark.rest.events.BaseRestEvent;

public class VehiclesReceivedRestEvent extends BaseRestEvent<VehicleAssignmentListResponse> {

}
