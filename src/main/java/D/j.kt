package D

import androidx.compose.foundation.layout.Arrangement

/** Arrangement under its minified name. */
object j {
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val b: Arrangement.Vertical = Arrangement.Top
}
