/*
 * Registers a Logcat worker with AppLogger; calling this twice adds a second worker and doubles
 * the output.
 */
package eu.dortania.android.smartpark.singleton.utils

import android.app.Application

import kotlin.jvm.JvmStatic

/**
 * Generic logger registration utility class
 */
object LoggingRegistration {

    @JvmStatic
    fun setupLoggers(app: Application) {
        AppLogger.addWorker(ConsoleLogger())
    }

}
