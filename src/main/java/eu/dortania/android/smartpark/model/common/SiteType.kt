/*
 * Site id and display name, held in ContextType's site field.
 */
package eu.dortania.android.smartpark.model.common

import com.google.gson.annotations.SerializedName

class SiteType {

    @SerializedName("siteId")
    var siteId: String? = null

    @SerializedName("siteName")
    var siteName: String? = null
}
