/*
 * Raw BaseRestEvent subclass; its payload carries no declared type.
 */
package eu.dortania.android.smartpark.rest.events.vehicle;

import eu.dortania.android.smartpark.rest.events.BaseRestEvent;

public class SetDefaultVehicleRestEvent extends BaseRestEvent {
}
