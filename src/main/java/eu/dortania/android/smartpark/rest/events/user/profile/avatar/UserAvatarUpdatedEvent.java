package eu.dortania.android.smartpark.rest.events.user.profile.avatar;

import eu.dortania.android.smartpark.rest.events.BaseEvent;

/**
 * This is an event to inform subscribers that the user avatar is updated.
 */
public class UserAvatarUpdatedEvent extends BaseEvent {
}
