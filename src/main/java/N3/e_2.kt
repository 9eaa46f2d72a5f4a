package N3

import coil3.Extras
import coil3.request.CachePolicy
import coil3.request.ImageRequest

/** Minified Coil ImageRequest.Defaults, holding the library's [defaults]. */
class e_2(val defaults: ImageRequest.Defaults) {
    companion object {
        /**
         * copy$default: the one field whose bit is clear in [mask] (4 memory cache policy, 5 disk
         * cache policy, 13 extras) takes [value]; a null value leaves it as it is.
         */
        @JvmStatic
        fun a(defaults: e_2, value: Any?, mask: Int): e_2 {
            if (value == null) return defaults
            val d = defaults.defaults
            return e_2(
                when {
                    mask and (1 shl 4) == 0 -> d.copy(memoryCachePolicy = value as CachePolicy)
                    mask and (1 shl 5) == 0 -> d.copy(diskCachePolicy = value as CachePolicy)
                    mask and (1 shl 13) == 0 -> d.copy(extras = value as Extras)
                    else -> d
                },
            )
        }
    }
}
