package h9

/** kotlin.sequences builders under the minified name the callers use. */
object n_2 {
    /** generateSequence(seed, next): seed, then next of each element until next gives null. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(next: Function1<*, *>, seed: Any?): Sequence<Any?> =
        generateSequence(seed) { (next as (Any?) -> Any?).invoke(it) }
}
