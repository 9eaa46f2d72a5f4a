package app.auth

import okio.Path

/** Where the image loader's disk cache lives. */
object f0_2 {
    /** The image cache directory, "image_cache" under [cacheDir] (a folder of its own: the cache may clear it whole). */
    @JvmStatic
    fun j(cacheDir: Path): Path = cacheDir.resolve("image_cache")
}
