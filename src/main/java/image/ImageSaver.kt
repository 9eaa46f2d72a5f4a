/*
 * Saves bitmaps as image files in app-private storage and describes the result with a FileWrapper.
 * saveBitmap builds a timestamped name with an extension for the compression format.
 * createImageFile then creates that file inside the IMAGE_BY_SEARCH directory. getImageDirectory
 * builds Pictures/AiSearch/<directoryName> under filesDir. When no file can be created, saveBitmap
 * returns a default FileWrapper.
 */
package image

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import app.assets.AssetReader
import app.files.getMimeType
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import org.cyridex.aisearch.models.image.CompressionParams
import org.cyridex.aisearch.models.image.FileWrapper
import org.cyridex.aisearch.models.image.ImageFileDir

internal class ImageSaver(
    val context: Context,
    val assetsManager: AssetReader
) : FilesLocalDataSource {

    /**
     * Returns null if the directory is unavailable or createNewFile throws. An existing file with
     * the same name is returned as it is and later overwritten.
     */
    fun createImageFile(fileName: String): File? {
        val imageByCameraDir = getImageDirectory(ImageFileDir.IMAGE_BY_SEARCH)
        var imageFile: File? = null
        if (imageByCameraDir != null) {
            try {
                imageFile = File(imageByCameraDir, fileName)
                imageFile.createNewFile()
            } catch (e: Exception) {
                return null
            }
        }
        return imageFile
    }

     /**
      * If building the parent throws, parentDir is null and the child name alone forms the path.
      * The mkdirs results are not checked, so a directory that failed to be created is still
      * returned.
      */
     fun getImageDirectory(dir: ImageFileDir): File? {
        var parentDir: File?
        try {
            parentDir = File(
                context.filesDir.path + "/" + Environment.DIRECTORY_PICTURES,
                "AiSearch"
            )
            if (!parentDir.exists()) {
                parentDir.mkdirs()
            }
        } catch (e: Exception) {
            // fall back to a directory without parent
            parentDir = null
        }
        val result: File
        try {
            result = File(parentDir, dir.directoryName)

            if (!result.exists()) {
                result.mkdirs()
            }
        } catch (e: Exception) {
            return null
        }
        return result
    }

    override fun saveBitmap(
        bitmap: Bitmap,
        params: CompressionParams
    ): FileWrapper {

        // A name like AiSearch_123_.jpeg loses .jpeg and gains the format's extension, giving
        // AiSearch_123_.png for PNG.
        val outputImage: File? = createImageFile(
            generateFileName().removeSuffix(".jpeg") + "." + extensionFor(params.compressFormat)
        )
        val fileWrapper = FileWrapper()
        if (outputImage == null)
            return fileWrapper

        // use closes the stream even if compress throws. The quality is fixed at 80.
        FileOutputStream(outputImage).use { output ->
            bitmap.compress(
                params.compressFormat,
                80,
                output
            )
        }

        return FileWrapper(
            Uri.fromFile(outputImage),
            outputImage.path,
            outputImage.getMimeType()
        )
    }

    /**
     * Any format other than PNG and JPEG maps to webp.
     */
    private fun extensionFor(format: Bitmap.CompressFormat): String = when (format) {
        Bitmap.CompressFormat.PNG -> "png"
        Bitmap.CompressFormat.JPEG -> "jpeg"
        else -> "webp"
    }

    companion object {
        fun generateFileName(): String {
            // Names differ only by millisecond, so two saves in the same millisecond target the
            // same file.
            val current = Calendar.getInstance().timeInMillis
            return String.format("AiSearch_%d_.jpeg", current)
        }
    }
}
