package app.types2

/** Where a type argument may appear: in, out, or both. */
enum class Variance(val allowsInPosition: Boolean, val allowsOutPosition: Boolean) {
    INVARIANT(true, true),
    IN_VARIANCE(true, false),
    OUT_VARIANCE(false, true),
}
