/*
 * Wraps a string id in an inline value class; prints as Id(value=...).
 */
package app.home

@JvmInline
value class IdValue(val value: String) {
    override fun toString(): String = "Id(value=$value)"
}
