package graphics

import androidx.compose.ui.graphics.luminance

/** Compose's color math on packed color values. */
object ColorUtils {
    /** The relative luminance of the packed color (0 black, 1 white). */
    @JvmStatic
    fun luminance(color: Long): Float = androidx.compose.ui.graphics.Color(color.toULong()).luminance()
}
