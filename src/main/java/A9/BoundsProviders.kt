package A9

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

/**
 * The bounds to bring into view, in the coordinates' own space: what boundsProvider gives, or, when
 * it gives null, the coordinates' whole size while they are attached.
 */
fun j(boundsProvider: Function0<*>, coordinates: LayoutCoordinates): () -> Rect? = {
    boundsProvider.invoke() as Rect?
        ?: if (coordinates.isAttached) coordinates.size.toSize().toRect() else null
}
