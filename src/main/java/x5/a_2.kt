package x5

/** Minified absolute corner size: the same [size] in pixels for any shape. */
data class a_2(val size: Int)
