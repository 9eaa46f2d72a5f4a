@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")

package F3

import coil3.BitmapImage
import coil3.Image
import coil3.decode.DataSource
import coil3.intercept.EngineInterceptor

// The result of Coil's image engine (internal to Coil) under its minified name.
typealias a_2 = EngineInterceptor.ExecuteResult

/** ExecuteResult(image, isSampled, dataSource, diskCacheKey) for a bitmap image. */
fun a_2(image: BitmapImage, isSampled: Boolean, dataSource: DataSource, diskCacheKey: String?): a_2 =
    EngineInterceptor.ExecuteResult(image, isSampled, dataSource, diskCacheKey)

/** The result's image. */
val a_2.a: Image get() = this.image

/** Whether the image was decoded below its full size. */
val a_2.b: Boolean get() = isSampled

/** Where the image came from. */
val a_2.c: DataSource get() = dataSource

/** The disk cache key the image was read or written under. */
val a_2.d: String? get() = diskCacheKey
