/*
 * Fixes the REST payload type to PlaceMapObjectResponse, so getObject returns section place data
 * directly.
 */
package eu.dortania.android.smartpark.rest.events.map;

import eu.dortania.android.smartpark.model.map.PlaceMapObjectResponse;
import eu.dortania.android.smartpark.rest.events.BaseRestEvent;

public class SectionPlacesReceivedRestEvent extends BaseRestEvent<PlaceMapObjectResponse> {
}
