package B3

import coil3.disk.DiskCache
import okio.Path

/**
 * Minified Coil DiskCache.Builder: a = directory, c = share of the disk (0.0: use f), f = largest
 * size in bytes; a() builds the cache.
 */
class a_2 {
    @JvmField var a: Path? = null
    @JvmField var c: Double = 0.02
    @JvmField var f: Long = 0L

    fun a(): DiskCache {
        val builder = DiskCache.Builder().directory(a ?: throw IllegalStateException("directory == null"))
        if (c > 0.0) builder.maxSizePercent(c) else builder.maxSizeBytes(f)
        return builder.build()
    }
}
