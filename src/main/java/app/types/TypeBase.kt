package app.types

/** A constant [value] together with the function that gives its type for a given context. */
open class TypeBase<T>(val computeType: (Any?) -> Any?, val value: T) {
    fun getType(context: Any?): Any? = computeType(context)
}
