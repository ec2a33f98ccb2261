/*
 * Gson model pairing an enum group's name with its localised values; both stay null when absent
 * from the JSON.
 */
package eu.dortania.android.smartpark.model.pojo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LocalisedEnumWrapper {
    @SerializedName("name")
    @Expose
    var name: String? = null
    @SerializedName("values")
    @Expose
    var values: List<LocalisationEnumObject>? = null

}
