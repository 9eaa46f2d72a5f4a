package logging

/** The app's log (LogHolder.logger) under the name the navigation tracker calls. */
object Logger {
    fun debug(message: String = "") = LogHolder.logger.debug(message)
}
