/*
 * Stand-in for the haze blur library's HazeArea (dev.chrisbanes.haze). The library is served only
 * at 1.7 and later, which needs Compose 1.10 and Kotlin 2.2; this build pins Compose 1.7.6 and
 * Kotlin 2.1.0. Only the members the app calls are here.
 */
package dev.chrisbanes.haze

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/** A content area that blur effects may draw; its z-index orders it against the effects. */
class HazeArea {
    /** The z-index as snapshot state, so a draw that reads it is redone when it changes. */
    val zIndexState: MutableFloatState = mutableFloatStateOf(0f)
}
