/*
 * Metadata that travels with every request and result: ids, timestamp, session, site, user and
 * accept duration, all nullable and mapped by Gson under their own names.
 */
package eu.dortania.android.smartpark.model.common

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.user.UserType

import java.math.BigInteger

class ContextType {

    @SerializedName("acceptDuration")
    var acceptDuration: BigInteger? = null

    @SerializedName("originalRequest")
    var originalRequest: Boolean? = null
        get() {
            // An absent flag reads as true, so the getter returns false only when false was
            // explicitly set or parsed.
            if (field == null) {
                return true
            }
            return field
        }

    @SerializedName("requestId")
    var requestId: String? = null

    @SerializedName("requestRootId")
    var requestRootId: String? = null

    @SerializedName("sessionId")
    var sessionId: String? = null

    @SerializedName("site")
    var site: SiteType? = null

    @SerializedName("timestamp")
    var timestamp: Long? = null

    @SerializedName("user")
    var user: UserType? = null
}
