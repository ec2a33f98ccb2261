/*
 * Fixes the REST payload type to ZoneMapObjectResponse, so getObject returns zone and section data
 * directly.
 */
package eu.dortania.android.smartpark.rest.events.map;

import eu.dortania.android.smartpark.model.map.ZoneMapObjectResponse;
import eu.dortania.android.smartpark.rest.events.BaseRestEvent;

public class ZoneAndSectionReceivedRestEvent extends BaseRestEvent<ZoneMapObjectResponse> {
}
