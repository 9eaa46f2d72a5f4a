package org.cyridex.aisearch.models.image

import android.graphics.Bitmap
import android.graphics.Matrix

/**
 * Result of decoding the crop region from a source image.
 *
 * @property bitmap The decoded crop bitmap.
 * @property matrix Matrix to apply to the decoded bitmap.
 */
data class DecodedCropRegion(
    val bitmap: Bitmap,
    val matrix: Matrix,
)
