/*
 * Fills a permit row with the permit type and its validity window.
 */
package eu.dortania.android.smartpark.ui.adapters.permit

import android.view.View
import android.widget.TextView

import eu.dortania.android.smartpark.R

import java.text.SimpleDateFormat
import java.util.Locale

class PermitViewHolder(view: View) : BasePermitViewHolder(view) {

    private val permitType: TextView = view.findViewById(R.id.permitType)
    private val date: TextView = view.findViewById(R.id.date)

    override fun bind(item: PermitListItem) {
        // Items that are not PermitItem leave the row unchanged.
        when (item) {
            is PermitItem -> {
                permitType.text = item.permit.permitType
                // Start shows year-month-day and time; end omits the year, so the text reads
                // "yyyy-MM-dd HH:mm - MM-dd HH:mm".
                val from = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(item.permit.validFrom)
                val to = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(item.permit.validTo)
                date.text = "$from - $to"
            }
        }
    }
}
