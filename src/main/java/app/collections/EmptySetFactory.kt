package app.collections

/** Makes a new, empty set on each call (R8 name r). */
interface EmptySetFactory {
    fun r(): Any
}
