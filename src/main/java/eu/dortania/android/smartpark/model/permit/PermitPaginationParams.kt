/*
 * Requested page and page size; PermitRequest sends page 1 with 99 rows.
 */
package eu.dortania.android.smartpark.model.permit

import com.google.gson.annotations.SerializedName

data class PermitPaginationParams(
    @SerializedName("page")
    val page: Int,
    @SerializedName("rows")
    val rows: Int
)
