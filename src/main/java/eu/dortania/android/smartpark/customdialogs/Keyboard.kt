/*
 * Hides the soft keyboard for the view's window, returning silently when the view has no window
 * token.
 */
package eu.dortania.android.smartpark.customdialogs

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.hideKeyboard() {
    if (windowToken == null || context == null) return
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
            ?.hideSoftInputFromWindow(windowToken, 0)
}
