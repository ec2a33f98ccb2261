package eu.dortania.android.smartpark.singleton.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.URLSpan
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

/**
 * Copies the text and swaps each URLSpan for a ClickSpan with the same range and flags; the
 * original is left unchanged.
 */
fun createClickableSpans(original: Spanned, listener: ClickSpan.OnClickListener): Spannable {
    val spannableOther = SpannableString(original)
    val spans = spannableOther.getSpans(0, spannableOther.length, URLSpan::class.java)
    for (span in spans) {
        val start = spannableOther.getSpanStart(span)
        val end = spannableOther.getSpanEnd(span)
        val flags = spannableOther.getSpanFlags(span)
        spannableOther.removeSpan(span)
        spannableOther.setSpan(ClickSpan(span.url, listener), start, end, flags)
    }
    return spannableOther
}
