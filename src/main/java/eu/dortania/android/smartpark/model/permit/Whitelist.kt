/*
 * One whitelisted plate entry with discount, validity window, audit user ids and dates, status and
 * permit type.
 */
package eu.dortania.android.smartpark.model.permit

data class Whitelist(
    val id: String,
    val plateNumber: String,
    val discount: Number,
    val contactName: String,
    val validFrom: Number,
    val validTo: Number,
    val createUserId: String,
    val creationDate: Number,
    val modifyUserId: String,
    val modifyDate: Number,
    val status: String,
    val permitType: String
)
