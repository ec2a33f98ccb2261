/*
 * Schedules notification alarms for the end of a parking event.
 */
package eu.dortania.android.smartpark.singleton.notification;

import eu.dortania.android.smartpark.model.parking.event.ParkingEventDetailType;

public interface AlarmHelper {

    void set(ParkingEventDetailType parkingEvent);
}
