/*
 * Fixes the REST payload type to PasswordResetResponse, so getObject returns the reset result
 * without casting.
 */
package eu.dortania.android.smartpark.rest.events.user;

import eu.dortania.android.smartpark.model.user.password.PasswordResetResponse;
import eu.dortania.android.smartpark.rest.events.BaseRestEvent;

public class PasswordRecoveryRestEvent extends BaseRestEvent<PasswordResetResponse> {
}
