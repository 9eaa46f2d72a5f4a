/*
 * Gives Compose's Offset the short name b_2 used by callers here.
 */
package p0

typealias b_2 = androidx.compose.ui.geometry.Offset
