package x3

import android.content.Context

/**
 * Minified Coil RealImageLoader.Options (internal to Coil): what an image loader is built from, its
 * context, request defaults, lazy memory and disk caches and component registry.
 */
class o_2(
    val context: Context,
    val defaults: N3.e_2,
    val memoryCache: Lazy<Any?>,
    val diskCache: Lazy<Any?>,
    val registry: d_2,
)
