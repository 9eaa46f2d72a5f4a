/*
 * Re-exposes Coil's Android request extra keys as @JvmField constants, so Java and Kotlin callers
 * read and set options such as color space or bitmap config through the same key instances, plus a
 * helper that reads the color space from a request's options.
 */
package request

import android.graphics.Bitmap
import android.graphics.ColorSpace
import coil3.Extras
import coil3.getExtra
import coil3.request.Options
import coil3.request.allowRgb565
import coil3.request.bitmapConfig
import coil3.request.colorSpace
import coil3.request.maxBitmapSize
import coil3.request.premultipliedAlpha
import coil3.size.Size

/** Coil's Android request extras. */
object RequestExtras {
    @JvmField val COLOR_SPACE: Extras.Key<ColorSpace?> = Extras.Key.colorSpace
    @JvmField val PREMULTIPLIED_ALPHA: Extras.Key<Boolean> = Extras.Key.premultipliedAlpha
    @JvmField val BITMAP_CONFIG: Extras.Key<Bitmap.Config> = Extras.Key.bitmapConfig
    @JvmField val ALLOW_RGB565: Extras.Key<Boolean> = Extras.Key.allowRgb565

    /**
     * The result is nullable because the key's value type is nullable.
     */
    @JvmStatic
    fun colorSpaceOf(options: Options): ColorSpace? = options.getExtra(COLOR_SPACE)
}

object SizeExtras {
    @JvmField val MAX_BITMAP_SIZE: Extras.Key<Size> = Extras.Key.maxBitmapSize
}
