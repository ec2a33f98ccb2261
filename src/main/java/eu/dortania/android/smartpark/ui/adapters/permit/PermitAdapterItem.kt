/*
 * Holds one permit's display fields, copied from a Whitelist record, with its validity bounds
 * converted from epoch milliseconds to Date.
 */
package eu.dortania.android.smartpark.ui.adapters.permit

import eu.dortania.android.smartpark.model.permit.Whitelist

import java.util.Calendar
import java.util.Date

import kotlin.jvm.JvmStatic

data class PermitAdapterItem(
        val id: String,
        val plateNumber: String,
        val validFrom: Date,
        val validTo: Date,
        val permitType: String
) {
    companion object {
        @JvmStatic fun fromWhitelist(whiteList: Whitelist): PermitAdapterItem {
            return PermitAdapterItem(whiteList.id, whiteList.plateNumber, whiteList.validFrom.toDate(), whiteList.validTo.toDate(), whiteList.permitType)
        }
    }

}

/**
 * Treats the number as milliseconds since the epoch; toLong drops any fractional part, and the
 * Date is the same instant whatever the default time zone.
 */
fun Number.toDate(): Date {
    val cal = Calendar.getInstance()
    cal.timeInMillis = this.toLong()
    return cal.time
}
