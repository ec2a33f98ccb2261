/*
 * Starts screens for a URL: the system handler for an ACTION_VIEW intent, or the in-app
 * WebViewActivity with a given link or with the privacy link from string resources.
 */
package eu.dortania.android.smartpark.singleton.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import eu.dortania.android.smartpark.R;
import eu.dortania.android.smartpark.features.webview.WebViewActivity;

public class AppUtils {

    /**
     * Whichever installed app handles the parsed URI is started; the URL is not checked first.
     */
    public static void openBrowser(Context context, String url) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(browserIntent);
    }

    public static void openWebView(Context context, String url) {
        context.startActivity(WebViewActivity.Companion.newIntent(context, url));
    }

    public static void openPrivacy(Context context) {
        context.startActivity(WebViewActivity.Companion.newIntent(context, context.getString(R.string.privacy_link)));
    }
}
