package graphics.color

/**
 * ColorModel's static members under their minified name, on packed model values (the high 32 bits
 * hold the component count, the low 32 bits the model id). ColorModel's own constructor and
 * value are internal to Compose, so the two members are re-implemented here.
 */
object b_2 {
    /** ColorModel equality (equals-impl0). */
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second

    /** ColorModel.toString (toString-impl). */
    @JvmStatic
    fun b(model: Long): String = when (model) {
        (3L shl 32) or 0L -> "Rgb"
        (3L shl 32) or 1L -> "Xyz"
        (3L shl 32) or 2L -> "Lab"
        (4L shl 32) or 3L -> "Cmyk"
        else -> "Unknown"
    }
}
