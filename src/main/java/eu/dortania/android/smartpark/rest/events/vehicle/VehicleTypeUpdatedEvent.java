/*
 * Event posted by VehicleControllerImpl when type loading ends, whether it succeeded or not.
 */
package eu.dortania.android.smartpark.rest.events.vehicle;

import eu.dortania.android.smartpark.rest.events.BaseEvent;

public class VehicleTypeUpdatedEvent extends BaseEvent {
}
