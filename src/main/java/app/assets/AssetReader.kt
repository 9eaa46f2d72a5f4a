/*
 * Opens files packaged in the app's assets. One method returns a buffered stream for an asset Uri,
 * and the other reads a named asset fully as text. Both catch IOException: the stream method then
 * returns null, and the text method logs a warning and returns an empty string.
 */
package app.assets

import android.app.Application
import android.content.res.AssetManager
import android.net.Uri
import pd.LogHolder
import java.io.BufferedInputStream
import java.io.IOException

/**
 * Reads text from assets
 */
internal class AssetReader(context: Application) {

    private val assets: AssetManager = context.assets

    /**
     * Opens the asset addressed by the uri; the first 22 characters of the uri are the asset prefix
     */
    fun openAsset(uri: Uri): BufferedInputStream? {
        return try {
            // Only IOException is caught, so a Uri string shorter than 22 characters throws from
            // substring to the caller.
            val inputStream = assets.open(uri.toString().substring(22,uri.toString().length))
            // Wraps the stream only when it is not already buffered, so it is never buffered
            // twice.
            if (inputStream is BufferedInputStream) inputStream else BufferedInputStream(inputStream)
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }
    fun readText(
        filename: String
    ): String {
        return try {
            assets.open(
                filename
            ).bufferedReader().use { stream ->
                stream.readText()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            LogHolder.logWarning(e.message ?: "")
            ""
        }
    }
}
