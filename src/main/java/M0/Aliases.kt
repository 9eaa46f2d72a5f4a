@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package M0

/**
 * The nearest ancestor that can scroll a child into view, under its minified name: foundation's
 * BringIntoViewParent (internal to foundation 1.7; its bringChildIntoView is X's A).
 */
typealias a_2 = androidx.compose.foundation.relocation.BringIntoViewParent
