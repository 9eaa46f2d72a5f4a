package L9

import java.io.File
import okio.Path

/** The path as a java.io.File (okio Path.toFile). */
fun Path.g(): File = toFile()
