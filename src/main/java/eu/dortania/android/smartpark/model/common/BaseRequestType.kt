/*
 * Base for request bodies: each new instance gets a context stamped with the current time and a
 * generated id.
 */
package eu.dortania.android.smartpark.model.common

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.singleton.utils.Utils

open class BaseRequestType {

    @SerializedName("context")
    val context: ContextType

    init {
        context = ContextType()
        context.timestamp = System.currentTimeMillis()
        context.requestId = Utils.getTimestampedUniqueId()
    }

    /**
     * Replaces the generated id; passing null clears it.
     */
    fun setRequestId(requestId: String?) {
        this.context.requestId = requestId
    }
}
