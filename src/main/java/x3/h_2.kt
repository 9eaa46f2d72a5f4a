package x3

/** Minified Coil Extras.Builder: a = the extras set so far. */
class h_2 {
    @JvmField val a: MutableMap<Any?, Any?> = LinkedHashMap()
}
