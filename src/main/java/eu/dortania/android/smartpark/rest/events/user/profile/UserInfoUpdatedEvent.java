/*
 * Event with no fields or methods beyond those of BaseEvent.
 */
package eu.dortania.android.smartpark.rest.events.user.profile;

import eu.dortania.android.smartpark.rest.events.BaseEvent;

public class UserInfoUpdatedEvent extends BaseEvent {
}
