package logstore

/** Keeps the lines of a log. */
interface LogStore {
    fun writeToLog(message: String, timestamp: Long)

    fun getLogAsString(): String?

    fun closeLog()
}
