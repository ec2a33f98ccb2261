/*
 * Result event carrying an AvatarResponseType payload, with no members of its own.
 */
package eu.dortania.android.smartpark.rest.events.user.profile.avatar;

import eu.dortania.android.smartpark.model.user.avatar.AvatarResponseType;
import eu.dortania.android.smartpark.rest.events.BaseRestEvent;

public class UserAvatarChangedEvent extends BaseRestEvent<AvatarResponseType> {
}
