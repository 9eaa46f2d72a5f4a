/*
 * Gives okio's file system path type the name FsPath here.
 */
package filesystem

typealias FsPath = okio.Path
