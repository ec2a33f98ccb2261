/*
 * Reply to setting a default balance, adding nothing to BaseResponseType.
 */
package eu.dortania.android.smartpark.model.balance.setdefault

import eu.dortania.android.smartpark.model.common.BaseResponseType

class DefaultBalanceResponseType : BaseResponseType()
