package q0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** Minified name of Compose's LinearGradient, seen as the Brush it is. */
typealias x_2 = Brush

/**
 * LinearGradient(colors, stops, start, end) with R8's unboxed Offsets: x in the high 32 bits, y in
 * the low 32 bits of each Long.
 */
@Suppress("UNCHECKED_CAST")
fun x_2(colors: List<*>, stops: List<Float>?, start: Long, end: Long): x_2 {
    val startOffset = Offset(Float.fromBits((start ushr 32).toInt()), Float.fromBits(start.toInt()))
    val endOffset = Offset(Float.fromBits((end ushr 32).toInt()), Float.fromBits(end.toInt()))
    val colorList = colors as List<Color>
    return if (stops == null) {
        Brush.linearGradient(colorList, startOffset, endOffset)
    } else {
        Brush.linearGradient(*stops.zip(colorList).toTypedArray(), start = startOffset, end = endOffset)
    }
}
