/*
 * Declares a single call, resolve, that yields some value or null.
 */
package reflect

interface TypeEntry {
    fun resolve(): Any?
}
