/*
 * Feeds LogItem rows into a RecyclerView through ListAdapter. Its DiffUtil callback matches rows
 * by id and redraws a row only when its message changes. Each row is inflated from row_log and
 * filled by LoggerViewHolder. Two extensions sit alongside: one copies text to the clipboard and
 * shows a toast, and the other formats a Date.
 */
package eu.dortania.android.smartpark.features.debug.logger

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import eu.dortania.android.smartpark.R
import java.text.SimpleDateFormat
import java.util.Date

class LoggerAdapter : ListAdapter<LogItem, LoggerViewHolder>(object : DiffUtil.ItemCallback<LogItem>() {
    override fun areItemsTheSame(oldItem: LogItem, newItem: LogItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: LogItem, newItem: LogItem): Boolean {
        // Only the message is compared, so changes to other fields of an item with the same id do
        // not rebind its row.
        return oldItem.message == newItem.message
    }

}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoggerViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.row_log, parent, false)
        return LoggerViewHolder(v)
    }

    override fun onBindViewHolder(holder: LoggerViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

}

fun CharSequence.copyToClipBoard(context: Context?, toastMsg: String = "copied") {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val clip = ClipData.newPlainText(this, this)
        clipboard?.setPrimaryClip(clip)
        Toast.makeText(context, toastMsg, Toast.LENGTH_SHORT).show()
    }
}

/**
 * The default pattern gives text such as "Mar-05 14:07:09", and a new formatter is built on each
 * call.
 */
fun Date.format(pattern: String = "MMM-dd HH:mm:ss") : String {
    return SimpleDateFormat(pattern).format(this)
}
