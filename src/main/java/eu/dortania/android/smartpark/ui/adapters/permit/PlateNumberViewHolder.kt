/*
 * Fills a plate header with the plate text and shows the progress bar only while loading.
 */
package eu.dortania.android.smartpark.ui.adapters.permit

import android.view.View
import android.widget.ProgressBar

import eu.dortania.android.smartpark.R
import eu.dortania.android.smartpark.ui.view.design.SmartParkTextView

class PlateNumberViewHolder(view: View) : BasePermitViewHolder(view) {

    private val plateNumber: SmartParkTextView = view.findViewById(R.id.plateNumber)
    private val progressBar: ProgressBar = view.findViewById(R.id.progressBar)

    override fun bind(item: PermitListItem) {
        when (item) {
            is PlateNumberItem -> {
                plateNumber.text = item.plateNumber
                // GONE instead of INVISIBLE, so the bar takes no space once loading ends.
                progressBar.visibility = if (item.isLoading) View.VISIBLE else View.GONE
            }
        }
    }

}
