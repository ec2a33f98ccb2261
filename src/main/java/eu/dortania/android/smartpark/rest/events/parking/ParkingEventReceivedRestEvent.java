/*
 * Extends the raw BaseRestEvent type, so getObject returns an untyped Object.
 */
package eu.dortania.android.smartpark.rest.events.parking;

import eu.dortania.android.smartpark.rest.events.BaseRestEvent;

public class ParkingEventReceivedRestEvent extends BaseRestEvent {
}
