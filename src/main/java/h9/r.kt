package h9

/** kotlin.sequences functions under the minified name the callers use. */
object r {
    /** Sequence.last(). */
    @JvmStatic
    fun l(sequence: Sequence<*>): Any? = sequence.last()
}
