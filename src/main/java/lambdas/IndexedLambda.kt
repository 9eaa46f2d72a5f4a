package lambdas

/**
 * A one-argument function that hands back the value it was made with; [index] names the call site
 * that made it (21: a typed constant's type, whatever the argument).
 */
class IndexedLambda(private val value: Any?, val index: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = value
}
