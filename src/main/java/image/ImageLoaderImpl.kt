package image

import android.graphics.drawable.Drawable
import coil3.Extras
import coil3.Image
import coil3.asImage
import coil3.getExtra
import coil3.request.Options

/** An image loader's options; the disk cache is made on first use. */
class ImageLoaderOptions(val diskCacheLazy: Lazy<Any?>)

class ImageLoaderImpl(val options: ImageLoaderOptions)

object Images {
    @JvmStatic
    fun <T> getExtra(options: Options, key: Extras.Key<T>): T = options.getExtra(key)

    @JvmStatic
    fun asImage(drawable: Drawable): Image = drawable.asImage()
}
