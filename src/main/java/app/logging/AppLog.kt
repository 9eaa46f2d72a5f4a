package app.logging

import android.util.Log

/** The app's log. */
object AppLog {
    @JvmField
    val logger: Logger = Logger()

    /** Writes debug lines under the tag "AppLog". */
    class Logger {
        fun log(vararg parts: Any?) {
            Log.d("AppLog", parts.joinToString(" "))
        }
    }
}
