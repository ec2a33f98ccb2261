/*
 * Gson model holding the list of named enum groups read from the JSON key "enum".
 */
package eu.dortania.android.smartpark.model.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LocalisedEnums {
    @SerializedName("enum")
    @Expose
    var `enum`: List<LocalisedEnumWrapper>? = null

}
