package resources

import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import okio.openZip

/** Reads the resources of a class loader through the given file system. */
class ClassLoaderFileSystem(val classLoader: ClassLoader, val systemFileSystem: FileSystem) {
    companion object {
        @JvmField
        val ROOT: Path = "/".toPath()
    }
}

object ZipArchives {
    /** The zip file at path, opened as a file system. */
    @JvmStatic
    fun open(path: Path, fileSystem: FileSystem, @Suppress("UNUSED_PARAMETER") predicate: (Any?) -> Boolean): FileSystem =
        fileSystem.openZip(path)
}
