/*
 * Gson-mapped section summary. It holds identifiers, from and to address ids, descriptive text,
 * and sums of free and total places. All fields are nullable, so anything missing from the JSON
 * stays null.
 */
package eu.dortania.android.smartpark.model.map

import com.google.gson.annotations.SerializedName

class SectionInfoType {

    @SerializedName("addressIdFrom")
    var addressIdFrom: String? = null

    @SerializedName("addressIdTo")
    var addressIdTo: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("sectionId")
    var sectionId: String? = null

    @SerializedName("sumFreePlaces")
    var sumFreePlaces: Int? = null

    @SerializedName("sumMaxPlaces")
    var sumMaxPlaces: Int? = null

    @SerializedName("zoneId")
    var zoneId: String? = null
}
