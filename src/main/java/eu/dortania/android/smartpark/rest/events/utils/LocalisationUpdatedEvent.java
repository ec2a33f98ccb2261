/*
 * Event whose constructor can set the success flag; the no-argument form leaves it as BaseEvent
 * sets it.
 */
package eu.dortania.android.smartpark.rest.events.utils;

import eu.dortania.android.smartpark.rest.events.BaseEvent;

public class LocalisationUpdatedEvent extends BaseEvent {

    public LocalisationUpdatedEvent() {
    }

    public LocalisationUpdatedEvent(boolean isSuccess) {
        setSuccess(isSuccess);
    }
}
