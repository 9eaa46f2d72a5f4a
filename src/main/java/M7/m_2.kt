package M7

import java.io.File
import okio.Path
import okio.Path.Companion.toOkioPath

/** Minified okio Path.Companion: g = Path.get(File). */
object m_2 {
    @JvmStatic
    fun g(file: File): Path = file.toOkioPath()
}
