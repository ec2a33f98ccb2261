/*
 * Wraps the entry list, read from the JSON key whitelistTable into the list property.
 */
package eu.dortania.android.smartpark.model.permit

import com.google.gson.annotations.SerializedName

data class WhitelistTable(
    @SerializedName("whitelistTable")
    val list: List<Whitelist>
)
