/*
 * Shows one log item as a date and the part of its message before the first " - ". It keeps the
 * bound item so the click handlers act on the current row. A tap opens the browser with the second
 * " - " segment, and a long press copies the whole message.
 */
package eu.dortania.android.smartpark.features.debug.logger

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import eu.dortania.android.smartpark.R
import eu.dortania.android.smartpark.singleton.utils.AppUtils
import java.util.Date

class LoggerViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    private var item: LogItem? = null

    init {
        itemView.setOnClickListener {
            item?.let {
                AppUtils.openBrowser(itemView.context,
                    "${it.message?.split(" - ")?.get(1)}")
            }
        }

        // Returns true, consuming the long press, only when an item is bound; otherwise the event
        // is left unhandled.
        itemView.setOnLongClickListener {
            item?.let {
                it.message?.copyToClipBoard(itemView.context)
                true
            } ?: false
        }
    }

    fun bind(item: LogItem?) {
        this.item = item
        item?.let {
            // created is passed to Date as epoch milliseconds.
            itemView.findViewById<TextView>(R.id.date).text =
                Date(it.created).format()

            itemView.findViewById<TextView>(R.id.message).text =
                it.message?.split(" - ")?.get(0)
        }
    }
}
