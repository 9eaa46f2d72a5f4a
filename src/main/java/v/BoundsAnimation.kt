package v

/** The default bounds transform of a bounds animation (BoundsAnimationElement): a spring. */
object d_2 {
    @JvmField
    val a: Any = "spring"
}

/**
 * Which pass of a bounds animation an element takes (BoundsAnimationElement): b, the outer one,
 * animates the size; c, the inner one, measures as it is told.
 */
object c_2 {
    @JvmField
    val b: Any = "outer"

    @JvmField
    val c: Any = "inner"
}
