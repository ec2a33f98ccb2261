package eu.dortania.android.smartpark.model.balance.create

import eu.dortania.android.smartpark.model.common.BaseRequestType

/**
 * Body of createNewBalance; carries only the request context.
 */
class CreateBalanceRequest : BaseRequestType()
