package b4

import android.util.LruCache

/** The composition cache (LottieCompositionCache): the last 20 compositions read, by cache key. */
class g_2 private constructor() {
    private val cache = LruCache<String, V3.a_2>(20)

    /** The composition cached under [key], if any. */
    fun a(key: String): V3.a_2? = cache.get(key)

    fun put(key: String, composition: V3.a_2) {
        cache.put(key, composition)
    }

    companion object {
        @JvmField
        val b = g_2()
    }
}
