@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package P0

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull

// ui.semantics types and members under their minified names.
typealias m_2 = SemanticsNode
typealias h_2 = ScrollAxisRange

/** SemanticsProperties: i = Disabled, t = VerticalScrollAxisRange. */
object p_2 {
    @JvmField val i = SemanticsProperties.Disabled
    @JvmField val t = SemanticsProperties.VerticalScrollAxisRange
}

/** SemanticsActions: e = ScrollByOffset. */
object i_2 {
    @JvmField val e = SemanticsActions.ScrollByOffset
}

/** The node's children, leaving out replaced semantics and fake nodes when both flags are false. */
fun SemanticsNode.g(includeReplacedSemantics: Boolean, includeFakeNodes: Boolean): List<SemanticsNode> =
    getChildren(includeReplacedSemantics = includeReplacedSemantics, includeFakeNodes = includeFakeNodes)

/** The node's own (unmerged) configuration. */
val SemanticsNode.d: SemanticsConfiguration get() = unmergedConfig

/** The coordinator the node's bounds are measured from, if it has one. */
fun SemanticsNode.c(): LayoutCoordinates? = findCoordinatorToGetBounds()

/**
 * A configuration's property map. The map itself is private to the library; the configuration
 * answers the same lookups ([c], [g]).
 */
val SemanticsConfiguration.a: SemanticsConfiguration get() = this

/** Whether the configuration holds key. */
fun SemanticsConfiguration.c(key: SemanticsPropertyKey<*>): Boolean = contains(key)

/** The configuration's value for key, or null. */
fun <T> SemanticsConfiguration.g(key: SemanticsPropertyKey<T>): T? = getOrNull(key)

/** The range's maximum value. */
val ScrollAxisRange.b: () -> Float get() = maxValue
