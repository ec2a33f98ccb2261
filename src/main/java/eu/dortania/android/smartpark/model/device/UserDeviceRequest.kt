/*
 * Request body carrying one user device, plus the context that BaseRequestType builds for every
 * request.
 */
package eu.dortania.android.smartpark.model.device

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.BaseRequestType

class UserDeviceRequest : BaseRequestType() {

    @SerializedName("userDevice")
    var userDevice: UserDeviceType? = null
}
