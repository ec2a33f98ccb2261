package eu.dortania.android.smartpark.singleton.utils;

import android.util.Log;

/**
 * Passes log lines to AppLogger by priority. The tag is a class (its simple name is used) or a
 * string.
 */
public class Logger {

    public static void log(int priority, Object tag, String msg) {
        String name = tag instanceof Class ? ((Class<?>) tag).getSimpleName() : String.valueOf(tag);
        if (priority >= Log.ERROR) {
            AppLogger.e(name, msg);
        } else if (priority >= Log.INFO) {
            AppLogger.i(name, msg);
        } else {
            AppLogger.d(name, msg);
        }
    }
}
