package U8

/**
 * The storage manager type of kotlin-reflect's internals (not on the class path here) under its
 * minified name: only the type and its shared instance [d] are named by the code.
 */
open class l_2 {
    companion object {
        @JvmField
        val d: l_2 = l_2()
    }
}
