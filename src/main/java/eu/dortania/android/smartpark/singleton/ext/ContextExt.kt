/*
 * Opens a URL in whichever app handles ACTION_VIEW for it, starting from any Context.
 */
package eu.dortania.android.smartpark.singleton.ext

import android.content.Context
import android.content.Intent
import android.net.Uri

class ContextExt

fun Context.openBrowser(url: String) {
    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    startActivity(browserIntent)
}
