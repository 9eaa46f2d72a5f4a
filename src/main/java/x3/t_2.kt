/*
 * Builds a Coil ImageLoader from an o_2. The registry goes in as Coil's own through toRegistry,
 * and the memory and disk caches are only read from their Lazy values when Coil calls the
 * factories. Every request default is then copied from options.defaults.defaults.
 */
package x3

import coil3.ImageLoader
import coil3.disk.DiskCache
import coil3.memory.MemoryCache

/**
 * Minified Coil RealImageLoader (internal to Coil): the image loader [options] describe, built
 * through Coil's public ImageLoader.Builder.
 */
fun t_2(options: o_2): ImageLoader {
    val defaults = options.defaults.defaults
    // The casts allow null, so a null Lazy value means no cache; a value of any other type throws
    // ClassCastException when Coil first asks for the cache.
    val builder = ImageLoader.Builder(options.context)
        .components(options.registry.toRegistry())
        .memoryCache { options.memoryCache.value as MemoryCache? }
        .diskCache { options.diskCache.value as DiskCache? }
        .fileSystem(defaults.fileSystem)
        .interceptorCoroutineContext(defaults.interceptorCoroutineContext)
        .fetcherCoroutineContext(defaults.fetcherCoroutineContext)
        .decoderCoroutineContext(defaults.decoderCoroutineContext)
        .memoryCachePolicy(defaults.memoryCachePolicy)
        .diskCachePolicy(defaults.diskCachePolicy)
        .networkCachePolicy(defaults.networkCachePolicy)
        .placeholder(defaults.placeholderFactory)
        .error(defaults.errorFactory)
        .fallback(defaults.fallbackFactory)
        .precision(defaults.precision)
    // Extras are not a builder call in the chain, so they are copied into the builder's extras
    // after it, before build.
    builder.extras.setAll(defaults.extras)
    return builder.build()
}
