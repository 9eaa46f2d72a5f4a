package image

import android.graphics.Bitmap
import org.cyridex.aisearch.models.image.CompressionParams
import org.cyridex.aisearch.models.image.FileWrapper

/** The app's local image files: pictures taken or picked for a question are written here. */
interface FilesLocalDataSource {
    fun saveBitmap(bitmap: Bitmap, params: CompressionParams): FileWrapper
}
