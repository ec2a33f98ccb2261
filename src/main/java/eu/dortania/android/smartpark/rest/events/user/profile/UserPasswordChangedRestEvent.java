/*
 * Result event whose payload is typed as UserChangePasswordResponse; it adds nothing to
 * BaseRestEvent.
 */
package eu.dortania.android.smartpark.rest.events.user.profile;

import eu.dortania.android.smartpark.model.user.password.UserChangePasswordResponse;
import eu.dortania.android.smartpark.rest.events.BaseRestEvent;

public class UserPasswordChangedRestEvent extends BaseRestEvent<UserChangePasswordResponse> {
}
