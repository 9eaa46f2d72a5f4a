/*
 * Writes bitmaps to JPEG files through FilesLocalDataSource and recycles them once written.
 * compressFile saves the bitmap unchanged, while scaleAndCompress first resizes it so its longer
 * side is 2048 px, keeping the aspect ratio. Both recycle the bitmap passed in, so callers must
 * not use it afterwards.
 */
package app.auth

import android.graphics.Bitmap
import org.cyridex.aisearch.models.image.CompressionParams
import org.cyridex.aisearch.models.image.FileWrapper
import image.FilesLocalDataSource
import app.core.ImageRotationUtils
import kotlin.math.roundToInt

class ImageCompressor(
    val filesLocalDataSource: FilesLocalDataSource,
    private val imageRotationUtils: ImageRotationUtils,
) {

    suspend fun compressFile(
        bitmap: Bitmap,
    ): FileWrapper {
        val result = filesLocalDataSource.saveBitmap(bitmap, CompressionParams.JPEG)
        bitmap.recycle()
        return result
    }

    suspend fun scaleAndCompress(bitmap: Bitmap): FileWrapper {
        // Scale so that the longer side becomes 2048 px
        val original = if (bitmap.height > bitmap.width) {
            // For 3000x4000 the ratio is 0.512, giving a width of 1536; smaller images are scaled
            // up the same way.
            val ratio = 2048f / bitmap.height
            val width = (bitmap.width * ratio).roundToInt()
            Bitmap.createScaledBitmap(bitmap, width, 2048, true)
        } else {
            val ratio = 2048f / bitmap.width
            val height = (bitmap.height * ratio).roundToInt()
            Bitmap.createScaledBitmap(bitmap, 2048, height, true)
        }
        // createScaledBitmap may return the same instance when the size already matches, and
        // recycling it here would break the save below.
        if (original != bitmap) {
            bitmap.recycle()
        }

        val result = filesLocalDataSource.saveBitmap(original, CompressionParams.JPEG)
        original.recycle()

        return result
    }
}
