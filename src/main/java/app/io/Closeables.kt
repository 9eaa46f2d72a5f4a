package app.io

import java.io.Closeable

/** Closing without failing. */
object Closeables {
    /** Closes [closeable], ignoring what closing throws (other than a RuntimeException). */
    @JvmStatic
    fun close(closeable: Closeable) {
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (_: Exception) {
        }
    }
}
