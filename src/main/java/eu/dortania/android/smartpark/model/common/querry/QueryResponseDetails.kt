/*
 * Query details returned with paging totals; both stay 0 when the response omits them.
 */
package eu.dortania.android.smartpark.model.common.querry

import com.google.gson.annotations.SerializedName

class QueryResponseDetails : QueryRequestDetails() {

    @SerializedName("maxPage")
    var maxPage: Int = 0

    @SerializedName("totalRows")
    var totalRows: Int = 0
}
