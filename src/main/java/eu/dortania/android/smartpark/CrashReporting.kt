/*
 * Wraps Bugsnag so that init, user tagging and error reports all do nothing while the enabled flag
 * is false; the flag starts true.
 */
package eu.dortania.android.smartpark

import android.content.Context
import com.bugsnag.android.Bugsnag

object CrashReporting {

    private var enabled = true

    /**
     * forceEnabled can only switch reporting on and never turns it off, so init(context) with the
     * default leaves the current flag as it is.
     */
    fun init(context: Context, forceEnabled: Boolean = false) {
        if (forceEnabled) {
            enabled = true
        }
        if (enabled)
            Bugsnag.init(context)
    }

    fun setUserData(data: String) {
        if (enabled)
            Bugsnag.setUserEmail(data)
    }

    fun handle(e: Throwable) {
        if (enabled)
            Bugsnag.notify(e)
    }

}
