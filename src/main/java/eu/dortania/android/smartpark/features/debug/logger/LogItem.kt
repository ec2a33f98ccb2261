package eu.dortania.android.smartpark.features.debug.logger

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One network log line, stamped with its creation time.
 */
@Entity
data class LogItem(
    var message: String?,
    var created: Long = System.currentTimeMillis(),
    @PrimaryKey(autoGenerate = true) var id: Long = 0
)
