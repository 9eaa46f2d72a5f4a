/*
 * Stand-in for the haze blur library's HazeEffectNode (dev.chrisbanes.haze). The library is served
 * only at 1.7 and later, which needs Compose 1.10 and Kotlin 2.2; this build pins Compose 1.7.6
 * and Kotlin 2.1.0. The app only captures the node (possibly null) in its area filter, so the
 * class holds no members.
 */
package dev.chrisbanes.haze

/** The node that draws a blur effect over the haze areas behind it. */
class HazeEffectNode
