@file:JvmName("PermitAdapterItemKt")

package eu.dortania.android.smartpark.ui.adapters.permit

import java.util.Calendar
import java.util.Date

/**
 * Reads the number as epoch milliseconds; toLong drops any fraction.
 */
fun Number.toDate(): Date {
    val cal = Calendar.getInstance()
    cal.timeInMillis = this.toLong()
    return cal.time
}
