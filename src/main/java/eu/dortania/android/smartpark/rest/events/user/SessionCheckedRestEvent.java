/*
 * Extends the raw BaseRestEvent type, so getObject returns an untyped Object.
 */
package eu.dortania.android.smartpark.rest.events.user;

import eu.dortania.android.smartpark.rest.events.BaseRestEvent;

public class SessionCheckedRestEvent extends BaseRestEvent {
}
