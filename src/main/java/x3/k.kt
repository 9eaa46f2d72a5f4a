package x3

import coil3.disk.DiskCache
import okio.FileSystem
import okio.Path.Companion.toPath

/**
 * The disk cache an image loader falls back to when none is set: a cache in "image_cache" under the
 * system temporary directory. [index] names the call site.
 */
class k(val index: Int) : () -> Any? {
    override fun invoke(): Any? =
        DiskCache.Builder()
            .directory(FileSystem.SYSTEM_TEMPORARY_DIRECTORY / "image_cache".toPath())
            .build()
}
