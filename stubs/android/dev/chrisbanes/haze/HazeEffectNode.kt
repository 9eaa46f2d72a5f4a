/*
 * Stand-in for the haze blur library's HazeEffectNode (dev.chrisbanes.haze). The library is served
 * only at 1.7 and later, which needs Compose 1.10 and Kotlin 2.2; this build pins Compose 1.7.6
 * and Kotlin 2.1.0. Only the members the app calls are here.
 */
package dev.chrisbanes.haze

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

/**
 * The node that draws a blur effect over the haze areas behind it: the effect's settings, the
 * bits of the settings changed since the effect was last built (C), the effect's size (K) and
 * offset (M), its mask (W, none when null) and its alpha (S).
 */
class HazeEffectNode {
    @JvmField var C: Int = 0
    var K: Size = Size.Unspecified
    var M: Offset = Offset.Zero
    @JvmField var W: Any? = null
    @JvmField var S: Float = 1f
    @JvmField var blurRadius: Float = 0f
    @JvmField var noiseFactor: Float = 0f
    @JvmField var inputScale: Float = 1f
    @JvmField var tints: List<Any?> = emptyList()
}
