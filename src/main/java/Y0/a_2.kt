package Y0

/** ui-text's internal precondition helper under its minified name: [a] throws IllegalArgumentException(message). */
object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
