package logging

import timber.log.Timber

/**
 * The app's log: a tagged front over Timber. [logger], [instance], [vibrate], [appDelegate] and
 * [delegate] are the loggers the callers name; [tag] gives one with its own tag.
 */
object LogHolder {

    class Logger(private val tagName: String) {
        fun tag(name: String): Logger = Logger(name)

        fun logInfo(message: String = "") = Timber.tag(tagName).i(message)
        fun info(message: String = "") = logInfo(message)
        fun logMessage(message: String = "") = logInfo(message)
        fun logDebug(message: String = "") = Timber.tag(tagName).d(message)
        fun debug(message: String = "") = logDebug(message)
        fun logWarning(message: String = "") = Timber.tag(tagName).w(message)
        fun logError(message: String = "") = Timber.tag(tagName).e(message)
        fun error(message: String = "") = logError(message)
    }

    val logger = Logger("AiSearch")
    val instance = logger
    val vibrate = logger
    val appDelegate = logger
    val delegate = logger
    val tree = logger

    fun tag(name: String): Logger = Logger(name)

    fun logWarning(message: String) = logger.logWarning(message)

    /** Logs a caught exception with its stack trace. */
    fun capture(e: Throwable) = Timber.tag("AiSearch").e(e)
}
