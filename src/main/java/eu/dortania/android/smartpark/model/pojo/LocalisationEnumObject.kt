/*
 * Gson model of a name/value pair; @Expose matters only to a Gson built with
 * excludeFieldsWithoutExposeAnnotation.
 */
package eu.dortania.android.smartpark.model.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LocalisationEnumObject {
    @SerializedName("name")
    @Expose
    var name: String? = null
    @SerializedName("value")
    @Expose
    var value: String? = null

}
