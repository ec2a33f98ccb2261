/*
 * Password change response with no fields beyond those of BaseResponseType.
 */
package eu.dortania.android.smartpark.model.user.password

import eu.dortania.android.smartpark.model.common.BaseResponseType

class UserChangePasswordResponse : BaseResponseType()
