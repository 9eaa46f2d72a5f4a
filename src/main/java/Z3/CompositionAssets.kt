package Z3

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.util.Base64
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import logging.LogHolder

// The IO steps that finish a composition before it is shown (rememberLottieComposition's image and
// font loading), as the suspend blocks R8 made of them; the completion is the block's own (null).

/**
 * Loads the bitmaps of the composition's images that have none: a "data:...base64," file name is
 * decoded in place, any other is read from [imageAssetsFolder] in the assets and scaled to the
 * image's size. An image that can't be read keeps no bitmap.
 */
@Suppress("UNUSED_PARAMETER")
fun t_2(
    composition: V3.a_2,
    context: Context,
    imageAssetsFolder: String?,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    for (asset in composition.images.values) {
        if (asset.bitmap != null) {
            continue
        }
        val fileName = asset.fileName
        val bitmap: Bitmap? =
            if (fileName.startsWith("data:") && fileName.indexOf("base64,") > 0) {
                try {
                    val bytes = Base64.decode(fileName.substring(fileName.indexOf(',') + 1), Base64.DEFAULT)
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                } catch (e: IllegalArgumentException) {
                    LogHolder.logWarning("data URL did not have correct base64 format.")
                    null
                }
            } else if (imageAssetsFolder != null) {
                val folder = if (imageAssetsFolder.endsWith('/')) imageAssetsFolder else "$imageAssetsFolder/"
                try {
                    context.assets.open(folder + fileName).use { BitmapFactory.decodeStream(it) }
                } catch (e: IOException) {
                    LogHolder.logWarning("Unable to open asset $folder$fileName")
                    null
                }
            } else {
                null
            }
        if (bitmap != null) {
            asset.bitmap =
                if (bitmap.width == asset.width && bitmap.height == asset.height || asset.width <= 0 || asset.height <= 0) {
                    bitmap
                } else {
                    Bitmap.createScaledBitmap(bitmap, asset.width, asset.height, true)
                }
        }
    }
}

/**
 * Loads the typefaces of the composition's fonts: [fontAssetsFolder] + family + [fontFileExtension]
 * from the assets, made italic and/or bold as the font's style names it. A font that can't be read
 * keeps no typeface.
 */
@Suppress("UNUSED_PARAMETER")
fun s_2(
    composition: V3.a_2,
    context: Context,
    fontAssetsFolder: String?,
    fontFileExtension: String?,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    for (font in composition.fonts.values) {
        val folder = fontAssetsFolder.orEmpty().let { if (it.isEmpty() || it.endsWith('/')) it else "$it/" }
        val path = folder + font.family + (fontFileExtension ?: ".ttf")
        val typeface =
            try {
                Typeface.createFromAsset(context.assets, path)
            } catch (e: Exception) {
                LogHolder.logWarning("Failed to find typeface in assets with path $path.")
                null
            }
        if (typeface != null) {
            val italic = font.style.contains("Italic")
            val bold = font.style.contains("Bold")
            val style =
                when {
                    italic && bold -> Typeface.BOLD_ITALIC
                    italic -> Typeface.ITALIC
                    bold -> Typeface.BOLD
                    else -> Typeface.NORMAL
                }
            font.typeface = if (typeface.style == style) typeface else Typeface.create(typeface, style)
        }
    }
}
