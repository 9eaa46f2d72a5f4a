package f3

import android.content.Context
import coil3.memory.MemoryCache
import kotlinx.serialization.StringFormat
import kotlinx.serialization.json.Json

/**
 * Minified name of the Retrofit kotlinx-serialization converter's string serializer
 * (Serializer.FromString, internal to that library): it only carries the format here, and
 * Y6.a_2 turns it into the converter factory through the library's public API.
 *
 * R8 merged Coil's MemoryCache.Builder into the same class: made with (kind, flag) (13, false for
 * the image loader; neither changes the cache), s = maxSizePercent, l = build.
 */
class l_2(val format: StringFormat) {
    private var memoryCache: MemoryCache.Builder? = null

    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, flag: Boolean) : this(Json) {
        memoryCache = MemoryCache.Builder()
    }

    /** The memory cache takes [percent] of the app's available memory. */
    fun s(percent: Double, context: Context): l_2 {
        memoryCache!!.maxSizePercent(context, percent)
        return this
    }

    fun l(): MemoryCache = memoryCache!!.build()
}
