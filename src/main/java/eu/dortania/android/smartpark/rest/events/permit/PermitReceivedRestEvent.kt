package eu.dortania.android.smartpark.rest.events.permit

import eu.dortania.android.smartpark.model.permit.PermitResponse
import eu.dortania.android.smartpark.rest.events.BaseRestEvent

/**
 * Response container class for permit REST request
 * @see [eu.dortania.android.smartpark.model.permit.PermitResponse]
 */
class PermitReceivedRestEvent : BaseRestEvent<PermitResponse>()
