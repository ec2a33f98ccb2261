/*
 * Declares the two logger dependencies that are read through one shared component.
 */
package eu.dortania.android.smartpark.features.debug

import eu.dortania.android.smartpark.features.debug.logger.LoggerDao
import eu.dortania.android.smartpark.features.debug.logger.LoggerRepository

interface AppComponent {

    val loggerRepository: LoggerRepository

    val loggerDao: LoggerDao
}
