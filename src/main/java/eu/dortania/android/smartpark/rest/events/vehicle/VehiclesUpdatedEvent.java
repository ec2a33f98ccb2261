/*
 * Event whose one constructor requires the success flag; VehicleControllerImpl posts it after each
 * vehicle list result.
 */
package eu.dortania.android.smartpark.rest.events.vehicle;

import eu.dortania.android.smartpark.rest.events.BaseEvent;

public class VehiclesUpdatedEvent extends BaseEvent {

    public VehiclesUpdatedEvent(boolean success) {
        setSuccess(success);
    }

}
