/*
 * Gson-mapped error result that extends BaseResultType with the failing class name, the exception
 * text and a fault type. Each of these stays null when the JSON leaves it out.
 */
package eu.dortania.android.smartpark.model.exception

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.BaseResultType

class BaseExceptionResult : BaseResultType() {

    @SerializedName("className")
    var className: String? = null

    @SerializedName("exception")
    var exception: String? = null

    @SerializedName("faultType")
    var faultType: String? = null
}
