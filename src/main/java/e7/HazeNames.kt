package e7

import dev.chrisbanes.haze.HazeArea
import dev.chrisbanes.haze.HazeEffectNode

/** The haze library's classes (stand-ins in stubs/android) under the minified names the code uses. */
typealias d_2 = HazeArea
typealias k = HazeEffectNode
