package U5

import android.content.Context
import coil3.request.ImageRequest

/**
 * Minified Coil ImageLoader.Builder, as its R8 fields are read and written: a_3 the context, b the
 * request defaults (N3.e_2), c/d the lazy memory and disk caches, e the component registry
 * (x3.d_2), f the extras builder (x3.h_2).
 */
class w_2(context: Context) {
    @JvmField var a_3: Any = context.applicationContext ?: context
    @JvmField var b: Any = N3.e_2(ImageRequest.Defaults())
    @JvmField var c: Any? = null
    @JvmField var d: Any? = null
    @JvmField var e: Any? = null
    @JvmField var f: Any = x3.h_2()
}
