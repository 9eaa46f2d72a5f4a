/*
 * Stand-in for the haze blur library's HazeArea (dev.chrisbanes.haze). The library is served only
 * at 1.7 and later, which needs Compose 1.10 and Kotlin 2.2; this build pins Compose 1.7.6 and
 * Kotlin 2.1.0. Only the members the app calls are here.
 */
package dev.chrisbanes.haze

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.layer.GraphicsLayer

/** A content area that blur effects may draw; its z-index orders it against the effects. */
class HazeArea {
    /** The z-index as snapshot state, so a draw that reads it is redone when it changes. */
    val zIndexState: MutableFloatState = mutableFloatStateOf(0f)

    /** Where the area's content sits in the window; Unspecified until it is first placed. */
    var positionOnScreen: Offset by mutableStateOf(Offset.Unspecified)

    /** The size of the area's content; Unspecified until it is first placed. */
    var size: Size by mutableStateOf(Size.Unspecified)

    /** The layer the area's content is recorded into on each draw (null while detached). */
    var contentLayer: GraphicsLayer? by mutableStateOf(null)
}
