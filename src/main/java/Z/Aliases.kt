package Z

import androidx.compose.runtime.collection.MutableVector

/**
 * Compose runtime's MutableVector under its minified name, over elements of any type. Its members
 * the callers name (b = add, c = size, d = addAll at an index, k = removeAt) are in
 * X/RendererNodeMembers.kt.
 */
typealias e_2 = MutableVector<Any?>

/**
 * MutableVector(content, 0) (that constructor is internal to the runtime): an empty vector with
 * room for as many elements as content holds.
 */
fun e_2(content: Array<*>): e_2 = MutableVector(content.size)
