package eu.dortania.android.smartpark.model.parking.calculate

import eu.dortania.android.smartpark.model.common.BaseRequestType

/**
 * Calculate debt price request
 */
class CalculateDebtPriceRequest : BaseRequestType()
