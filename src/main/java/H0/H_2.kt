package H0

/** A semantics node's autofill id ([b]) as an autofill request names it. */
class H_2(@JvmField val b: Int)
