/*
 * Copies a picked content or file Uri into a new local image file and checks its extension against
 * ImageFormat. For DEFAULT_FORMAT images, it redraws the picture upright and passes it to the
 * repository for compression. The data goes from the source stream into the saved file.
 * BitmapFactory then reads that file twice: first the bounds only, then a full decode. The full
 * decode is transformed by a Matrix chosen from the value f2.g_2(...).c(0) returns. An unknown
 * extension gives a failure Result, and any other format returns the copied file unchanged.
 */
package app.account

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.util.Size
import android.webkit.MimeTypeMap
import image.ImageSaver
import java.io.File
import java.util.Calendar
import java.util.Locale
import org.cyridex.aisearch.models.image.DecodedCropRegion
import org.cyridex.aisearch.models.image.FileWrapper

class ImageImporter(
    private val owner: SearchImageRepository,
    private val uri: Uri
) {
    suspend operator fun invoke(): Result<FileWrapper> {
        val imageRepository = owner.imageRepository
        val imageSaver = imageRepository.filesLocalDataSource as ImageSaver
        val context = imageSaver.context
        val contentResolver = context.contentResolver
        val mimeType = contentResolver.getType(uri)
        // The MIME type is lowercased with Locale.ROOT before the lookup. If there is no type, or
        // MimeTypeMap has no extension for it, the name comes from ImageSaver.generateFileName().
        val extension = mimeType?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it.lowercase(Locale.ROOT)) }
        val fileName = if (extension != null) {
            String.format("AiSearch_%d.%s", Calendar.getInstance().timeInMillis, extension)
        } else {
            ImageSaver.generateFileName()
        }
        // Copy the picked content into a new local file
        val imageFile = imageSaver.createImageFile(fileName)?.let { file ->
            try {
                // Only the content and file schemes open a stream. Any other scheme leaves the new
                // file empty, and the lambda yields null.
                val inputStream = when (uri.scheme) {
                    "content" -> context.contentResolver.openInputStream(uri)
                    "file" -> imageSaver.assetsManager.openAsset(uri)
                    else -> null
                }
                inputStream?.use {
                    file.outputStream().use { output ->
                        it.copyTo(output)
                    }
                }
                // The file is returned only when a stream was opened. A null stream or any thrown
                // exception gives null, so the code below continues with an empty FileWrapper.
                inputStream?.let { file }
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
        }
        val file = imageFile?.let { savedFile ->
            Uri.fromFile(savedFile)?.let { uri ->
                val fileImage = FileWrapper(uri, savedFile.path, savedFile.extension)
                fileImage
            }
        } ?: FileWrapper()

        if (ImageFormat.entries.none { it.extensions.contains(file.extension) }) {
            return Result.failure(IllegalStateException())
        }

        // Formats other than DEFAULT_FORMAT skip decoding and return the copied file as it was
        // saved.
        if (!SearchImageRepository.DEFAULT_FORMAT.extensions.contains(file.extension)) {
            return Result.success(file)
        }

        if (!File(file.path).exists()) {
            return Result.success(FileWrapper())
        }

        // Read only the image bounds
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(file.path, options)
        val imageSize = Size(options.outWidth, options.outHeight)
        val orientation = f2.g_2(file.path).c(0)

        // Map the orientation value to a transform
        val matrix = Matrix()
        // Values outside 2..8 leave the identity matrix, so the decoded bitmap is used as is.
        // Example: orientation 6 on a 4000x3000 image rotates by 90 degrees, then translates by
        // 3000 on x.
        when (orientation) {
            2 -> {
                matrix.postScale(-1.0f, 1.0f)
                matrix.postTranslate(imageSize.width.toFloat(), 0f)
            }
            3 -> {
                matrix.postRotate(180f)
                matrix.postTranslate(imageSize.width.toFloat(), imageSize.height.toFloat())
            }
            4 -> {
                matrix.postScale(1f, -1.0f)
                matrix.postTranslate(0f, imageSize.height.toFloat())
            }
            5 -> {
                matrix.postRotate(90f)
                matrix.postScale(-1.0f, 1.0f)
            }
            6 -> {
                matrix.postRotate(90f)
                matrix.postTranslate(imageSize.height.toFloat(), 0f)
            }
            7 -> {
                matrix.postRotate(-90f)
                matrix.postScale(-1.0f, 1.0f)
                matrix.postTranslate(imageSize.height.toFloat(), imageSize.width.toFloat())
            }
            8 -> {
                matrix.postRotate(270f)
                matrix.postTranslate(0f, imageSize.width.toFloat())
            }
        }

        // Load and process the image
        val original = DecodedCropRegion(
            BitmapFactory.decodeFile(file.path)
                ?: throw IllegalArgumentException("Required value was null."),
            matrix
        )
        val (originalBitmap, originalTransform) = original.component1() to original.component2()

        // Apply transformation if needed
        val finalBitmap = if (originalTransform.isIdentity) {
            originalBitmap
        } else {
            Bitmap.createBitmap(
                originalBitmap,
                0,
                0,
                originalBitmap.width,
                originalBitmap.height,
                originalTransform,
                true
            ).also { originalBitmap.recycle() }
        }

        // A bitmap with a null config returns an empty FileWrapper, because both copies below need
        // a config.
        val bitmapConfig = finalBitmap.config ?: return Result.success(FileWrapper())

        // Hand a mutable copy to the repository, large images take the other path
        return if (finalBitmap.width > 2048 || finalBitmap.height > 2048) {
            val resizedBitmap = finalBitmap.copy(bitmapConfig, true)
            Result.success(imageRepository.scaleAndCompress(resizedBitmap))
        } else {
            val copiedBitmap = finalBitmap.copy(bitmapConfig, true)
            Result.success(imageRepository.compressFile(copiedBitmap))
        }
    }
}
