/*
 * Gson-mapped response that carries the localised enum groups under the JSON key "enums".
 */
package eu.dortania.android.smartpark.model.pojo

import com.google.gson.annotations.SerializedName

import eu.dortania.android.smartpark.model.common.BaseResponseType

class LocalisationEnumListResponse : BaseResponseType() {
    @SerializedName("enums")
    var enums: LocalisedEnums? = null

}
