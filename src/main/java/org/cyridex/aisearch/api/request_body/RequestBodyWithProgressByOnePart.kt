/*
 * Streams a file into an OkHttp request body in 2048-byte chunks, passing the file's absolute path
 * and the whole-number percentage sent so far to a callback after each chunk.
 */
package org.cyridex.aisearch.api.request_body

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File
import java.io.FileInputStream

class RequestBodyWithProgressByOnePart(
    private val file: File,
    private val contentType: MediaType,
    private val callback: (path: String, progress: Int) -> Unit,
) : RequestBody() {

    /**
     * Set once 100 is reported; as an instance field it also keeps the callback silent in any
     * later writeTo call.
     */
    private var isProgressDone = false

    override fun contentLength() = file.length()

    override fun contentType() = contentType

    override fun writeTo(sink: BufferedSink) {
        val fileLength = file.length()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var uploaded: Long = 0
        FileInputStream(file)
            .use { ins ->
                var read: Int
                while (ins.read(buffer)
                        .also { read = it } != -1
                ) {
                    uploaded += read.toLong()
                    sink.write(buffer, 0, read)
                    if (!isProgressDone) {
                        // Integer division rounds down: 1024 of 4096 bytes gives 25.
                        val progress = (uploaded * 100 / fileLength).toInt()
                        callback(file.absolutePath, progress)
                        isProgressDone = progress == 100
                    }
                }
            }
    }

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 2048
    }
}
