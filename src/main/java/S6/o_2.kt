package S6

/** Minified name of an object-constructor interface (R8 name r for construct): each call builds a new, empty instance. */
interface o_2 {
    fun r(): Any
}
