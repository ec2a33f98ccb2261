package eu.dortania.android.smartpark.model.user.password

import eu.dortania.android.smartpark.model.common.BaseResponseType

/**
 * Class that represents customer password reset response
 */
class PasswordResetResponse : BaseResponseType()
