/*
 * Shared result shape: an outcome code, an optional message, and a context stamped with the
 * creation time and a generated id.
 */
package eu.dortania.android.smartpark.model.common

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.singleton.utils.Utils

open class BaseResultType {

    @SerializedName("funcCode")
    var funcCode: FunctionCodeType? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("context")
    var context: ContextType

    /**
     * A parsed body that contains "context" replaces this locally built one.
     */
    init {
        context = ContextType()
        context.timestamp = System.currentTimeMillis()
        context.requestId = Utils.getTimestampedUniqueId()
    }
}
