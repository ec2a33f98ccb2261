/*
 * Room database whose single entity is LogItem, at schema version 1 without a schema export;
 * loggerDao is its one DAO.
 */
package eu.dortania.android.smartpark.db

import androidx.room.Database
import androidx.room.RoomDatabase
import eu.dortania.android.smartpark.features.debug.logger.LogItem
import eu.dortania.android.smartpark.features.debug.logger.LoggerDao

@Database(entities = [LogItem::class], version = 1, exportSchema = false)
abstract class SmartParkDb : RoomDatabase() {

    abstract fun loggerDao(): LoggerDao

    companion object {
        const val name = "smartpark.db"
    }
}
