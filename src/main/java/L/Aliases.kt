/*
 * Gives foundation's CornerBasedShape, a shape with per-corner sizes, the name d_2.
 */
package L

typealias d_2 = androidx.compose.foundation.shape.CornerBasedShape
