/*
 * Response to a map-object query that carries section and zone component lists on top of the
 * shared base response; either list stays null when its key is absent from the JSON.
 */
package eu.dortania.android.smartpark.model.map

import com.google.gson.annotations.SerializedName
import eu.dortania.android.smartpark.model.common.BaseResponseType
import java.io.Serializable

class ZoneMapObjectResponse : BaseResponseType(), Serializable {

    // ------------------------ properties for GSON -------------------------

    @SerializedName("sectionAndSectionComponentList")
    var sectionAndSectionComponentList: SectionAndSectionComponentListType? = null
    @SerializedName("zoneAndZoneComponentList")
    var zoneAndZoneComponentList: ZoneAndZoneComponentListType? = null

    // ------------------------ properties for GSON end -------------------------

}
