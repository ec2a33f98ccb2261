/*
 * Result event whose payload is typed as UserInfoResponse through BaseRestEvent's type parameter.
 */
package eu.dortania.android.smartpark.rest.events.user.profile;

import eu.dortania.android.smartpark.model.user.UserInfoResponse;
import eu.dortania.android.smartpark.rest.events.BaseRestEvent;

public class UserDetailsReceivedRestEvent extends BaseRestEvent<UserInfoResponse> {

}
