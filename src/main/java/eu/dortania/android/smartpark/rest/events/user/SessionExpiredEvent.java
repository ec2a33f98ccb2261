/*
 * A plain marker class with no fields, not derived from BaseEvent.
 */
package eu.dortania.android.smartpark.rest.events.user;

public class SessionExpiredEvent {
}
