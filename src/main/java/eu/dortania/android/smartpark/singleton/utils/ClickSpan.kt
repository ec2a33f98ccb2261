/*
 * Replaces the URL links in styled text with spans that hand the tapped URL to a listener, and
 * leaves the original Spanned unchanged.
 */
package eu.dortania.android.smartpark.singleton.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

/**
 * Keeps the URL and passes it on unchanged when the span is tapped.
 */
class ClickSpan(val url: String, val listener: OnClickListener) : ClickableSpan() {

    override fun onClick(widget: View) {
        listener.onClick(url)
    }

    interface OnClickListener {
        fun onClick(url: String)
    }
}

fun createClickableSpans(original: Spanned, listener: ClickSpan.OnClickListener): Spannable {
    val spannable = SpannableString(original)
    val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)
    for (span in spans) {
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        val flags = spannable.getSpanFlags(span)
        // Start, end and flags are read before removal, because getSpanStart returns -1 once the
        // span is gone.
        spannable.removeSpan(span)
        spannable.setSpan(ClickSpan(span.url, listener), start, end, flags)
    }
    return spannable
}
