package eu.dortania.android.smartpark.model.parking

/**
 * Stop parking response
 */
class ParkingStopResponse : ParkingStopResponseType()
