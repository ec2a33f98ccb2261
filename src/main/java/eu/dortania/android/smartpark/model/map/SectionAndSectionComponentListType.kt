/*
 * Serializable Gson-mapped wrapper around a list of sections, each with its components.
 */
package eu.dortania.android.smartpark.model.map

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SectionAndSectionComponentListType : Serializable {

    @SerializedName("sectionAndSectionComponent")
    var sectionAndSectionComponent: MutableList<SectionAndSectionComponentType>? = null
        get() {
            // Stores an empty mutable list on first read when none was set, so the getter never
            // returns null and additions made through it are kept.
            if (field == null) {
                field = ArrayList()
            }
            return field
        }
}
