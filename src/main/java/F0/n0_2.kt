package F0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot

/** LayoutCoordinatesKt under its minified name: [f] is boundsInRoot. */
object n0_2 {
    @JvmStatic
    fun f(coordinates: LayoutCoordinates): Rect = coordinates.boundsInRoot()
}
