package app.io

import okio.FileSystem
import okio.Path

/** File helpers on an okio [FileSystem]. */
object FileSystems {
    /** Creates [file] empty unless it exists already. */
    @JvmStatic
    fun createFile(fileSystem: FileSystem, file: Path) {
        if (!fileSystem.exists(file)) {
            Closeables.close(fileSystem.sink(file))
        }
    }
}
