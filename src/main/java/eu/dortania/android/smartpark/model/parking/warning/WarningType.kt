/*
 * A warning made of a message and a warning type string.
 */
package eu.dortania.android.smartpark.model.parking.warning

import com.google.gson.annotations.SerializedName

class WarningType {

    @JvmField
    @SerializedName("message")
    var message: String? = null

    @JvmField
    @SerializedName("warningType")
    var warningType: String? = null
}
