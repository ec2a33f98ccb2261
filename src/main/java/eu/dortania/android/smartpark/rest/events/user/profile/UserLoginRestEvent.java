package eu.dortania.android.smartpark.rest.events.user.profile;

import eu.dortania.android.smartpark.model.user.login.UserLoginResponse;
import eu.dortania.android.smartpark.rest.events.BaseRestEvent;

/**
 * Event carrying the result of a user login request.
 */
public class UserLoginRestEvent extends BaseRestEvent<UserLoginResponse> {
}
