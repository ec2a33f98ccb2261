package eu.dortania.android.smartpark.singleton.utils

import android.text.style.ClickableSpan
import android.view.View

/**
 * Hands the span's URL to the listener instead of opening it itself.
 */
class ClickSpan(val url: String, val listener: OnClickListener) : ClickableSpan() {

    override fun onClick(widget: View) {
        listener.onClick(url)
    }

    interface OnClickListener {
        fun onClick(url: String)
    }
}
