package app.files

import android.content.Context
import androidx.core.content.FileProvider
import java.io.File

/**
 * androidx FileProvider's internals under the minified names CacheFileUriResolver calls: c is
 * getPathStrategy (the provider's authority a and its configured roots b), a is removeTrailingSlash.
 * They are private in the library, so they are reached by reflection.
 */
object FileProviderPaths {
    class PathStrategy(val a: String, val b: HashMap<String, File>)

    @Suppress("UNCHECKED_CAST")
    fun c(context: Context, authority: String): PathStrategy {
        val getPathStrategy = FileProvider::class.java.getDeclaredMethod(
            "getPathStrategy", Context::class.java, String::class.java, Int::class.javaPrimitiveType,
        ).apply { isAccessible = true }
        val strategy = try {
            getPathStrategy.invoke(null, context, authority, 0)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            throw e.targetException
        }
        val type = strategy.javaClass
        val mAuthority = type.getDeclaredField("mAuthority").apply { isAccessible = true }
        val mRoots = type.getDeclaredField("mRoots").apply { isAccessible = true }
        return PathStrategy(mAuthority.get(strategy) as String, mRoots.get(strategy) as HashMap<String, File>)
    }

    fun a(path: String): String = if (path.isNotEmpty() && path.last() == '/') path.dropLast(1) else path
}
