package org.cyridex.aisearch.models.image

import android.graphics.Bitmap
import android.os.Build

/**
 * Image compression codec configuration.
 *
 * @property compressFormat Bitmap codec used by [android.graphics.Bitmap.compress].
 * @property mediaType MIME type of the compressed image.
 */
enum class CompressionParams(
    val compressFormat: Bitmap.CompressFormat,
    val mediaType: String,
) {
    /**
     * The format is picked once, when the enum is initialized. WEBP_LOSSY exists only from API 30;
     * older devices use the deprecated WEBP constant.
     */
    WEBP(
        compressFormat = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Bitmap.CompressFormat.WEBP_LOSSY
        } else {
            Bitmap.CompressFormat.WEBP
        },
        mediaType = "image/webp",
    ),
    JPEG(
        compressFormat = Bitmap.CompressFormat.JPEG,
        mediaType = "image/jpeg",
    ),
    PNG(
        compressFormat = Bitmap.CompressFormat.PNG,
        mediaType = "image/png",
    ),
}
