package eu.dortania.android.smartpark.model.parking

import eu.dortania.android.smartpark.model.common.BaseRequestType

/**
 * Stop parking request
 */
class ParkingStopRequest : BaseRequestType()
