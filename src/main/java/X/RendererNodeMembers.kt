@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package X

import androidx.compose.foundation.relocation.BringIntoViewParent
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode

// Members the renderer's node walks (app/ui/render/BaseRenderer.kt) call by their minified names
// on ui's modifier nodes, layout nodes and runtime's MutableVector. The node fields and the
// layout node's chain are internal to the ui library.

/** DelegatableNode.node: the node itself. */
val Modifier.Node.a_3: Modifier.Node
    get() = node

/** Modifier.Node.isAttached. */
val Modifier.Node.z_3: Boolean
    get() = isAttached

/** The node's kind set. */
val Modifier.Node.c: Int
    get() = kindSet

/** The kinds of this node and the nodes after it in the chain. */
val Modifier.Node.d: Int
    get() = aggregateChildKindSet

/** The node before this one in the chain (toward the head). */
val Modifier.Node.e: Modifier.Node?
    get() = parent

/** The node after this one in the chain (toward the tail). */
val Modifier.Node.f: Modifier.Node?
    get() = child

/** A delegating node's first delegate. */
val DelegatingNode.B: Modifier.Node?
    get() = delegate

/** The ends of a layout node's modifier chain. */
val LayoutInfo.S: H0.NodeChainEnds
    get() = (this as LayoutNode).nodes.let { H0.NodeChainEnds(it.tail, it.head) }

/** The parent layout node. */
fun LayoutInfo.v(): LayoutInfo? = parentInfo

/** BringIntoViewParent.bringChildIntoView(childCoordinates, boundsProvider). */
suspend fun BringIntoViewParent.A(childCoordinates: LayoutCoordinates, boundsProvider: () -> Rect?) =
    bringChildIntoView(childCoordinates, boundsProvider)

/** MutableVector.add. */
fun MutableVector<Any?>.b(element: Any?): Boolean = add(element)

/** MutableVector.size. */
val MutableVector<Any?>.c: Int
    get() = size

/** MutableVector.addAll(index, elements). */
fun MutableVector<Any?>.d(index: Int, elements: List<Any?>): Boolean = addAll(index, elements)

/** MutableVector.removeAt. */
fun MutableVector<Any?>.k(index: Int): Any? = removeAt(index)
