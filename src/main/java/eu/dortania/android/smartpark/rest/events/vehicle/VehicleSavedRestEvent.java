/*
 * Result event whose payload is typed as CreateVehicleResponse, adding nothing to BaseRestEvent.
 */
package eu.dortania.android.smartpark.rest.events.vehicle;

import eu.dortania.android.smartpark.model.vehicle.create.CreateVehicleResponse;
import eu.dortania.android.smartpark.rest.events.BaseRestEvent;

public class VehicleSavedRestEvent extends BaseRestEvent<CreateVehicleResponse> {
}
