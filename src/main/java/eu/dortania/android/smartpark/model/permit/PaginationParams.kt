/*
 * Paging data returned in PermitResponse, with row count, page and totals.
 */
package eu.dortania.android.smartpark.model.permit

data class PaginationParams(
    val rows: Number,
    val page: Number,
    val totalRows: Number,
    val maxPage: Number
)
