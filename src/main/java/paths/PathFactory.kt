/*
 * Converts a java.io.File into an okio Path through a static JVM method.
 */
package paths

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

object PathFactory {
    @JvmStatic
    fun fromFile(file: File): Path = file.toOkioPath()
}
