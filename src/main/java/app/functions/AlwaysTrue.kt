/*
 * A predicate that accepts every value, including null, by returning true.
 */
package app.functions

object AlwaysTrue : (Any?) -> Boolean {
    override fun invoke(p1: Any?): Boolean = true
}
