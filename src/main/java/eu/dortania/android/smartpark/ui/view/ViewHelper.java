/*
 * Formats a price with two decimals in the device locale and inserts it into the currency string
 * resource. For example, 12.5 becomes 12.50, or 12,50 in comma locales.
 */
package eu.dortania.android.smartpark.ui.view;

import android.content.Context;

import eu.dortania.android.smartpark.R;

import java.util.Locale;

public class ViewHelper {
    public static String getPriceLabel(Context context, Double priceChina) {
        return context.getString(R.string.chinese_currency_with_value, String.format(Locale.getDefault(), "%.2f", priceChina));
    }

}
