package A3

/** A no-argument function that calls [function]; [index] names the call site (8: an image loader's call factory). */
class b_2(private val function: () -> Any?, val index: Int) : () -> Any? {
    override fun invoke(): Any? = function()
}
