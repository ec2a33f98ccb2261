/*
 * Result event whose payload is typed as VehicleInfoModifyResponse, with no members of its own.
 */
package eu.dortania.android.smartpark.rest.events.vehicle;

import eu.dortania.android.smartpark.model.vehicle.modify.VehicleInfoModifyResponse;
import eu.dortania.android.smartpark.rest.events.BaseRestEvent;

public class VehicleChangedRestEvent extends BaseRestEvent<VehicleInfoModifyResponse> {
}
