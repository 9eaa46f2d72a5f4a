package app.kinds

/** A class name resolved to its [kind] and the number after the kind's prefix. */
data class KindMatch(val kind: Kind, val slot: Int)
