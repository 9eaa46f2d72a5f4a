package b6

import java.io.Closeable
import java.io.InputStream

/** i = a stream's whole text (UTF-8); b = closes a closeable, logging a failure with message. */
object f_2 {
    @JvmStatic
    fun i(stream: InputStream): String = stream.bufferedReader(Charsets.UTF_8).readText()

    @JvmStatic
    fun b(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: Exception) {
            android.util.Log.e("FirebaseCrashlytics", message, e)
        }
    }
}
