/*
 * Request body for zone map objects: the shared base request fields plus a diagonal, serialized
 * under the key "diagonal".
 */
package eu.dortania.android.smartpark.model.map

import com.google.gson.annotations.SerializedName
import eu.dortania.android.smartpark.model.common.BaseRequestType

class ZoneMapObjectRequest : BaseRequestType() {

    // ------------------------ properties for GSON -------------------------

    @SerializedName("diagonal")
    var diagonal: DiagonalType? = null

    // ------------------------ properties for GSON end -------------------------

}
