package app.log

import logging.LogHolder

/** The app's log under the name HintsRepository imports: e() logs an error. */
object Logger {
    fun e(message: String = "") = LogHolder.logger.logError(message)

    fun log(message: String = "") = LogHolder.logger.logDebug(message)
}
