package app.annotations

/** The annotations on a declaration or type. */
class Annotations(val items: List<Any>) : Iterable<Any> by items {
    companion object {
        @JvmField
        val EMPTY = Annotations(emptyList())
    }
}
