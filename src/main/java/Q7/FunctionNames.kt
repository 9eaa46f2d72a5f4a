package Q7

/** Kotlin's three-argument function type under the name the callers use. */
typealias n_2 = Function3<Any?, Any?, Any?, Any?>

/** Kotlin's four-argument function type under the name the callers use. */
typealias o_2 = Function4<Any?, Any?, Any?, Any?, Any?>
