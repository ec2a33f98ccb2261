package eu.dortania.android.smartpark.features.debug.logger

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface LoggerDao {

    @Insert
    fun insert(item: LogItem)

    /**
     * Newest first.
     */
    @Query("SELECT * FROM LogItem ORDER BY created DESC")
    fun loadLogs(): LiveData<List<LogItem>>

    /**
     * Newest first, so the repository's trimming keeps the latest entries.
     */
    @Query("SELECT * FROM LogItem ORDER BY created DESC")
    fun logs(): List<LogItem>

    @Delete
    fun delete(vararg items: LogItem)
}
