package N3

/** Coil's CachePolicy. */
typealias b_2 = coil3.request.CachePolicy
