/*
 * A marker event that carries only BaseEvent state, with no payload or error.
 */
package eu.dortania.android.smartpark.rest.events.balance;

import eu.dortania.android.smartpark.rest.events.BaseEvent;

public class BalanceUpdatedEvent extends BaseEvent {
}
