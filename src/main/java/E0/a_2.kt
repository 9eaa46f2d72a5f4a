package E0

/** The ui library's inline-class helpers: [c] throws IllegalStateException with the message. */
object a_2 {
    @JvmStatic
    fun c(message: String): Nothing = throw IllegalStateException(message)
}
