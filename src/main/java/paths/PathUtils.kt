package paths

import filesystem.Buffer
import filesystem.FsPath
import okio.Path.Companion.toPath

/** Turns text into file system paths. */
object PathUtils {
    /** Reads all of [buffer] as UTF-8 and makes a path of it, normalized when [normalize] is set. */
    @JvmStatic
    fun toPath(buffer: Buffer, normalize: Boolean): FsPath = buffer.readUtf8().toPath(normalize)
}
