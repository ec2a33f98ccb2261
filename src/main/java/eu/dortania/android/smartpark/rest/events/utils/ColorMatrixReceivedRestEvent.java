/*
 * Raw BaseRestEvent subclass, so its payload has no declared type.
 */
package eu.dortania.android.smartpark.rest.events.utils;

import eu.dortania.android.smartpark.rest.events.BaseRestEvent;

public class ColorMatrixReceivedRestEvent extends BaseRestEvent {
}
