/*
 * Result event typed to AvatarResponseType, a separate class from UserAvatarChangedEvent with the
 * same payload.
 */
package eu.dortania.android.smartpark.rest.events.user.profile.avatar;

import eu.dortania.android.smartpark.model.user.avatar.AvatarResponseType;
import eu.dortania.android.smartpark.rest.events.BaseRestEvent;

public class UserAvatarSavedRestEvent extends BaseRestEvent<AvatarResponseType> {
}
