/*
 * Adapts okio sources for callers that need other shapes. Buffers wraps a raw Source in a
 * BufferedSource, and SourceInputStream exposes a BufferedSource as a java.io InputStream by
 * forwarding each read, available and close to okio's own input stream view of it.
 */
package streams

import java.io.InputStream
import okio.BufferedSource
import okio.Source
import okio.buffer

object Buffers {
    @JvmStatic
    fun buffer(source: Source): BufferedSource = source.buffer()
}

/** Reads the given source as an input stream. */
class SourceInputStream(source: BufferedSource, @Suppress("UNUSED_PARAMETER") kind: Int) : InputStream() {
    private val delegate = source.inputStream()

    override fun read(): Int = delegate.read()

    override fun read(b: ByteArray, off: Int, len: Int): Int = delegate.read(b, off, len)

    override fun available(): Int = delegate.available()

    override fun close() = delegate.close()
}
