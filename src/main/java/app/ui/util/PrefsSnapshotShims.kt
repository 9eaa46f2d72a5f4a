package app.ui.util

/** Stand-in for the library's preferences key: [a] is the key's name. */
data class f_2(val a: String)

/** Stand-in for the library's mutable preferences: [a] gives the entries, [e] sets one; the flag marks a frozen copy. */
class b_2(private val map: MutableMap<f_2, Any>, val frozen: Boolean) {
    fun a(): MutableMap<f_2, Any> = map
    fun e(key: f_2, value: Any) { map[key] = value }
}
