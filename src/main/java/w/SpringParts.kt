package w

/** Minified Compose FloatAnimationSpec. */
typealias A_2 = androidx.compose.animation.core.FloatAnimationSpec

/** Minified Compose FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold). */
typealias B_2 = androidx.compose.animation.core.FloatSpringSpec

/** The per-dimension float animations a vectorized spec runs: get(i) = the spec of dimension i. */
interface t_2 {
    fun get(i: Int): A_2
}
