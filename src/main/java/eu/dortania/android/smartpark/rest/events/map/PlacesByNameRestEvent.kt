package eu.dortania.android.smartpark.rest.events.map

import eu.dortania.android.smartpark.model.map.PlaceQueryResponse
import eu.dortania.android.smartpark.rest.events.BaseRestEvent

/**
 * Response container class for places-by-name REST request
 * @see [eu.dortania.android.smartpark.model.map.PlaceQueryResponse]
 */
class PlacesByNameRestEvent : BaseRestEvent<PlaceQueryResponse>()
