package app.image.key

import app.image.options.ImageOptions
import coil3.key.Keyer

/** A Coil memory-cache keyer whose key is computed by map. */
interface KeyMapper : Keyer<Any> {
    fun map(data: Any, options: ImageOptions): String?

    override fun key(data: Any, options: ImageOptions): String? = map(data, options)
}
