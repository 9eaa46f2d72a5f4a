/*
 * Gives okio's in-memory byte buffer the name Buffer in this package.
 */
package filesystem

typealias Buffer = okio.Buffer
