@file:JvmName("ClickSpanKt")

package eu.dortania.android.smartpark.singleton.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan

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
