/*
 * Raw result event whose getObject casts the payload to Boolean, throwing ClassCastException for
 * any other non-null payload type.
 */
package eu.dortania.android.smartpark.rest.events.vehicle;

import eu.dortania.android.smartpark.rest.events.BaseRestEvent;

public class VehicleRemovedRestEvent extends BaseRestEvent {

    @Override
    public Boolean getObject() {
        return (Boolean) super.getObject();
    }
}
