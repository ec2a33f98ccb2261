/*
 * Installs a new AppModule as Ki.appComponent through interface delegation; calling build again
 * replaces it.
 */
package eu.dortania.android.smartpark.features.debug

import android.content.Context

object KiBuilder {
    fun build(context: Context) {
        Ki.appComponent = object : AppComponent by AppModule(context) {}
    }
}
