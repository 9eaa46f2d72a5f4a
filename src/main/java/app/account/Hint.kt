/*
 * Holds a hint's text together with its start and end integers.
 */
package app.account

data class Hint(
    val text: String,
    val start: Int,
    val end: Int,
)
