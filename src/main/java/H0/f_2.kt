@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package H0

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireLayoutNode

/**
 * The ui library's DelegatableNode helpers (internal to it) under their minified names. A layout
 * node is handed out as the LayoutInfo it is; its modifier chain's ends are X's LayoutInfo.S.
 */
object f_2 {
    /** requireLayoutNode(): the layout node the node is attached to. */
    @JvmStatic
    fun w(node: DelegatableNode): LayoutInfo = node.requireLayoutNode()

    /** requireLayoutCoordinates(): the node's coordinates. */
    @JvmStatic
    fun v(node: DelegatableNode): LayoutCoordinates = node.requireLayoutCoordinates()

    /** A search stack's pop: its last node, removed, or null when there is none. */
    @JvmStatic
    fun f(stack: MutableVector<Any?>?): Modifier.Node? =
        if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1) as Modifier.Node?
}

/** The two ends of a layout node's modifier chain: [e] the tail, [f] the head. */
class NodeChainEnds(@JvmField val e: Modifier.Node, @JvmField val f: Modifier.Node)
