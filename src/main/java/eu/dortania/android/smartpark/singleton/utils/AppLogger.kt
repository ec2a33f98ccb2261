/*
 * Fans each log call out to every registered LoggingInterface worker, and each worker applies its
 * own tag filter; with no worker registered, calls do nothing. Overloads that take Any log under
 * the object's simple class name.
 */
package eu.dortania.android.smartpark.singleton.utils

import kotlin.jvm.JvmStatic

/**
 * Generic logger
 * It delegates logging to LoggingInterface implementations
 */
object AppLogger {

    /**
     * This is a LinkedHashSet, so workers run in the order they were added, and an equal worker
     * registered twice runs once.
     */
    private val logWorkers = mutableSetOf<LoggingInterface>()

    @JvmStatic
    fun addWorker(logWorker: LoggingInterface) {
        logWorkers.add(logWorker)
    }

    @JvmStatic
    fun d(tag: Any, message: String?) {
        d(tag.javaClass.simpleName, message)
    }

    @JvmStatic
    fun d(tag: String, message: String?) {
        for (logWorker in logWorkers) {
            logWorker.d(tag, message)
        }
    }

    @JvmStatic
    fun i(tag: Any, message: String?) {
        i(tag.javaClass.simpleName, message)
    }

    @JvmStatic
    fun i(tag: String, message: String?) {
        for (logWorker in logWorkers) {
            logWorker.i(tag, message)
        }
    }

    @JvmStatic
    fun e(tag: Any, e: Throwable? = null) {
        // Passes an empty message rather than null, because ConsoleLogger drops null messages and
        // would lose the throwable.
        e(tag, "", e)
    }

    @JvmStatic
    fun e(tag: Any, message: String? = null, e: Throwable? = null) {
        for (logWorker in logWorkers) {
            logWorker.e(tag.javaClass.simpleName, message, e)
        }
    }

    @JvmStatic
    fun e(tag: String, message: String? = null, e: Throwable? = null) {
        for (logWorker in logWorkers) {
            logWorker.e(tag, message, e)
        }
    }

    @JvmStatic
    fun e(tag: String, message: String?) {
        e(tag, message, null)
    }

    @JvmStatic
    fun e(tag: Any, message: String?) {
        e(tag.javaClass.simpleName, message, null)
    }

    /**
     * Unlike the other levels, warnings accept only an object tag.
     */
    fun w(tag: Any, message: String) {
        for (logWorker in logWorkers) {
            logWorker.w(tag.javaClass.simpleName, message)
        }
    }
}
