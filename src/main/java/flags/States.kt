package flags

/** A boolean flag as a value. */
object States {
    @JvmStatic
    fun of(value: Boolean): Boolean = value
}
