package V2

import android.content.Context
import java.io.File
import java.net.URLConnection

/** The app's assets for the banner web view (context a), and the path helpers AssetWebViewClient uses. */
class a_2(val a: Context) {
    companion object {
        /** The directory's canonical path with a trailing separator: served files must lie under it. */
        @JvmStatic
        fun a(dir: File): String = dir.canonicalPath.let { if (it.endsWith("/")) it else "$it/" }

        /** The content type of a served file, from its name; unknown names are served as text/plain. */
        @JvmStatic
        fun b(path: String): String = URLConnection.guessContentTypeFromName(path)
            ?: when (path.substringAfterLast('.', "").lowercase()) {
                "js" -> "text/javascript"
                "css" -> "text/css"
                "json" -> "application/json"
                "svg", "svgz" -> "image/svg+xml"
                "webp" -> "image/webp"
                "woff2" -> "font/woff2"
                else -> "text/plain"
            }
    }
}
