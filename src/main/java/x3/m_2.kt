package x3

import app.tasks2.AppDelegate
import android.content.res.Resources
import android.graphics.drawable.Drawable
import coil3.Extras
import coil3.Image
import coil3.asDrawable
import coil3.getExtra
import coil3.request.ImageRequest
import coil3.request.Options
import java.util.Collections
import java.util.IdentityHashMap

/**
 * Image request extras read through the project's keys (an AppDelegate holding the default):
 * each such key stands for one Coil Extras.Key with that default; d = the request's value of a key,
 * e = the options' value of a key. b = an image as a drawable.
 */
object m_2 {
    private val keys: MutableMap<AppDelegate, Extras.Key<Any?>> = Collections.synchronizedMap(IdentityHashMap())

    /** The Coil key a project key stands for. */
    @JvmStatic
    fun key(key: AppDelegate): Extras.Key<Any?> = keys.getOrPut(key) { Extras.Key(key.delegate) }

    @JvmStatic
    fun d(request: ImageRequest, key: AppDelegate): Any? = request.getExtra(key(key))

    @JvmStatic
    fun e(options: Options, key: AppDelegate): Any? = options.getExtra(key(key))

    @JvmStatic
    fun b(image: Image, resources: Resources): Drawable = image.asDrawable(resources)
}
