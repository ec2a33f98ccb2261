/*
 * Writes each log call to Logcat at the matching level when the tag passes needLog's include and
 * exclude filters. Null messages are dropped, so an error logged with only a throwable and a null
 * message prints nothing.
 */
package eu.dortania.android.smartpark.singleton.utils

class ConsoleLogger : LoggingInterface() {

    override fun d(tag: String, message: String?) {
        if (needLog(tag) && message!=null){
            android.util.Log.d(tag, message)
        }
    }

    override fun i(tag: String, message: String?) {
        if (needLog(tag) && message!= null) {
            android.util.Log.i(tag, message)
        }
    }

    override fun e(tag: String, message: String?, e: Throwable?) {
        if (needLog(tag) && message!= null) {
            android.util.Log.e(tag, message, e)
        }
    }

    override fun w(tag: String, message: String?) {
        if (needLog(tag) && message!= null) {
            android.util.Log.w(tag, message)
        }
    }
}
