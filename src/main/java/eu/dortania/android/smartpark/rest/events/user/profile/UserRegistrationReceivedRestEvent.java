package eu.dortania.android.smartpark.rest.events.user.profile;

import eu.dortania.android.smartpark.rest.events.BaseRestEvent;

/**
 * This event carries the rest service's response to a user registration.
 */
public class UserRegistrationReceivedRestEvent extends BaseRestEvent {
}
