/*
 * One device linked to a user: its platform group, name and identifiers, with userDeviceId kept
 * separate from deviceId; every field is nullable.
 */
package eu.dortania.android.smartpark.model.device

import com.google.gson.annotations.SerializedName

class UserDeviceType {

    @SerializedName("deviceId")
    var deviceId: String? = null

    @SerializedName("deviceType")
    var deviceType: DeviceTypeGroup? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("userDeviceId")
    var userDeviceId: String? = null

    @SerializedName("userId")
    var userId: String? = null
}
