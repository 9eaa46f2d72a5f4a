package app.core2

import coil3.ImageLoader
import coil3.disk.DiskCache
import coil3.memory.MemoryCache
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import coil3.request.CachePolicy
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okio.Path.Companion.toOkioPath

/**
 * The image loader of [AppModule] (what the merged ServiceFactory builds for index 0): Coil's
 * loader fetching over its own OkHttp client (7 s connect, read and write timeouts), with a memory
 * cache of a quarter of the app's memory and a 1 GiB disk cache under the app cache directory,
 * both cache policies enabled. Each call builds a new loader.
 */
class ImageLoaderFactory(
    val module: AppModule,
    @Suppress("UNUSED_PARAMETER") index: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        val context = module.provider.context
        val client = OkHttpClient.Builder()
            .connectTimeout(7000L, TimeUnit.MILLISECONDS)
            .readTimeout(7000L, TimeUnit.MILLISECONDS)
            .writeTimeout(7000L, TimeUnit.MILLISECONDS)
            .build()
        return ImageLoader.Builder(context)
            .components { add(OkHttpNetworkFetcherFactory(callFactory = { client })) }
            .memoryCachePolicy(CachePolicy.ENABLED)
            .memoryCache { MemoryCache.Builder().maxSizePercent(context, 0.25).build() }
            .diskCachePolicy(CachePolicy.ENABLED)
            .diskCache {
                // A folder of its own: the disk cache may clear its whole directory.
                DiskCache.Builder()
                    .directory(context.cacheDir.resolve("image_cache").toOkioPath())
                    .maxSizeBytes(1073741824L)
                    .build()
            }
            .build()
    }
}
