/*
 * Query filter holding one plate number, serialized under the plateNumber key.
 */
package eu.dortania.android.smartpark.model.permit

import com.google.gson.annotations.SerializedName

data class PermitQueryParams(
    @SerializedName("plateNumber")
    val plateNumber: String
)
