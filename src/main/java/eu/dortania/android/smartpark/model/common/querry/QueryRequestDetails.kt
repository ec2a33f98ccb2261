package eu.dortania.android.smartpark.model.common.querry

import com.google.gson.annotations.SerializedName

/**
 * Paging of a query request; both default to 0 when absent.
 */
open class QueryRequestDetails {

    @SerializedName("page")
    var page: Int = 0

    @SerializedName("rows")
    var rows: Int = 0
}
