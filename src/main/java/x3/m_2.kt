package x3

import app.tasks2.AppDelegate
import coil3.Extras
import coil3.getExtra
import coil3.request.Options
import java.util.Collections
import java.util.IdentityHashMap

/**
 * Image request extras read through the project's keys (an AppDelegate holding the default):
 * each such key stands for one Coil Extras.Key with that default; e = the options' value of a key.
 */
object m_2 {
    private val keys: MutableMap<AppDelegate, Extras.Key<Any?>> = Collections.synchronizedMap(IdentityHashMap())

    /** The Coil key a project key stands for. */
    @JvmStatic
    fun key(key: AppDelegate): Extras.Key<Any?> = keys.getOrPut(key) { Extras.Key(key.delegate) }

    @JvmStatic
    fun e(options: Options, key: AppDelegate): Any? = options.getExtra(key(key))
}
