package eu.dortania.android.smartpark.model.parking

import eu.dortania.android.smartpark.model.common.BaseRequestType

/**
 * Start parking request
 */
class ParkingStartRequest : BaseRequestType()
