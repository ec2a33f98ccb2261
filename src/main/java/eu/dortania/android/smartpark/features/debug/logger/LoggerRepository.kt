/*
 * Wraps LoggerDao for saving and reading log items, and trims the stored log when the repository
 * is created. Its coroutine scope runs on the IO dispatcher, so the trim runs off the calling
 * thread. saveLog and loadLogs run on whatever thread calls them.
 */
package eu.dortania.android.smartpark.features.debug.logger

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class LoggerRepository(private val loggerDao: LoggerDao) : CoroutineScope {

    private val limit = 50

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    init {
        clearUnusedData()
    }

    fun saveLog(message: String) {
        loggerDao.insert(LogItem(message))
    }

    fun loadLogs(): LiveData<List<LogItem>> {
        return loggerDao.loadLogs()
    }

    /**
     * With 70 stored logs and a limit of 50, indices 50 to 69 are collected and deleted in one
     * call, while 50 or fewer logs delete nothing. Which items survive depends on the order in
     * which logs() returns them.
     */
    fun clearUnusedData() {
        launch {
            val logs = loggerDao.logs()
            val oldLogs = mutableListOf<LogItem>()
            // Keep only the first [limit] entries, delete the rest
            if (logs.size > limit) {
                for (i in limit until logs.size) {
                    oldLogs.add(logs[i])
                }
                loggerDao.delete(*oldLogs.toTypedArray())
            }
        }
    }

}
