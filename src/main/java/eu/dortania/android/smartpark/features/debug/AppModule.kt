/*
 * Builds the logger dependencies lazily. The first read of loggerRepository pulls loggerDao, which
 * opens the Room database, so nothing is created until it is used, and each object is made once
 * per module.
 */
package eu.dortania.android.smartpark.features.debug

import android.content.Context
import androidx.room.Room
import eu.dortania.android.smartpark.db.SmartParkDb
import eu.dortania.android.smartpark.features.debug.logger.LoggerDao
import eu.dortania.android.smartpark.features.debug.logger.LoggerRepository

class AppModule(val context: Context) : AppComponent {


    override val loggerRepository: LoggerRepository by lazy {
        LoggerRepository(loggerDao)
    }

    override val loggerDao: LoggerDao by lazy {
        db.loggerDao()
    }

    /**
     * Passing the application context means the database is not tied to the lifetime of whatever
     * Context was handed in.
     */
    private val db: SmartParkDb by lazy {
        Room.databaseBuilder(
            context.applicationContext,
            SmartParkDb::class.java, SmartParkDb.name
        ).build()
    }
}
