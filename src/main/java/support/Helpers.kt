package support

import coil3.decode.DecodeUtils
import coil3.size.Dimension
import coil3.size.Scale
import coil3.size.Size
import kotlin.math.roundToInt
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

object Helpers {
    /**
     * The size to decode a srcWidth x srcHeight image to: the requested size (a side left undefined
     * keeps the source's), shrunk to fit maxSize. Width in the high 32 bits, height in the low.
     */
    @JvmStatic
    fun computeTargetSize(srcWidth: Int, srcHeight: Int, size: Size, scale: Scale, maxSize: Size): Long {
        var width = (size.width as? Dimension.Pixels)?.px ?: srcWidth
        var height = (size.height as? Dimension.Pixels)?.px ?: srcHeight
        val maxWidth = (maxSize.width as? Dimension.Pixels)?.px
        val maxHeight = (maxSize.height as? Dimension.Pixels)?.px
        if (maxWidth != null && maxHeight != null && (width > maxWidth || height > maxHeight)) {
            val multiplier = DecodeUtils.computeSizeMultiplier(width, height, maxWidth, maxHeight, Scale.FIT)
            width = (width * multiplier).roundToInt()
            height = (height * multiplier).roundToInt()
        }
        return (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
    }

    /** A descriptor of the given kind whose elements the builder adds. */
    @OptIn(InternalSerializationApi::class)
    @JvmStatic
    fun buildDescriptor(
        serialName: String,
        kind: SerialKind,
        typeParameters: Array<SerialDescriptor>,
        builder: (Any?) -> Any?,
    ): SerialDescriptor = buildSerialDescriptor(serialName, kind, *typeParameters) { builder(this) }
}
