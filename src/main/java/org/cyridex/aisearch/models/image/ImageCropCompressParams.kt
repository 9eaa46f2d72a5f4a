package org.cyridex.aisearch.models.image

/**
 * Full image preprocessing configuration: resize target plus compression settings.
 *
 * @property resizeParams Target dimensions for resize.
 * @property compressionParams Bitmap codec and media type.
 * @property quality Compression quality.
 */
data class ImageCropCompressParams(
    val resizeParams: SizeParams,
    val compressionParams: CompressionParams,
    val quality: Int,
)
