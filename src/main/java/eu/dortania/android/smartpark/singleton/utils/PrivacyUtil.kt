package eu.dortania.android.smartpark.singleton.utils

import android.content.Context

/**
 * Utility class for displaying Privacy statement
 */
object PrivacyUtil {
    fun openWebView(c: Context, url: String?) {
        // Only delegates to AppUtils.openWebView; the url may be null here.
        AppUtils.openWebView(c, url)
    }
}
