/*
 * Response carrying one user device, plus the funcCode, message and context inherited from
 * BaseResultType.
 */
package eu.dortania.android.smartpark.model.device

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.BaseResponseType

class UserDeviceResponse : BaseResponseType() {

    @SerializedName("userDevice")
    var userDevice: UserDeviceType? = null
}
