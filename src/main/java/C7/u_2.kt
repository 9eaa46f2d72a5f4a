package C7

/** Boxes a raw result value into kotlin.Result, as the compiled code does before returning it. */
object u_2 {
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)
}
