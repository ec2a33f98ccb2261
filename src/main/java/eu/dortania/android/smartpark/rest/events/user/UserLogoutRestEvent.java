/*
 * Extends the raw BaseRestEvent type, separate from UserLogoutEvent, and its payload is untyped.
 */
package eu.dortania.android.smartpark.rest.events.user;

import eu.dortania.android.smartpark.rest.events.BaseRestEvent;

public class UserLogoutRestEvent extends BaseRestEvent {
}
