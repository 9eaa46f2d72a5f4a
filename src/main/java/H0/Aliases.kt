package H0

// The types of ComposeUiNode.Companion's members (H0.i_2): the node constructor and a setter.
typealias A_2 = () -> Any?
typealias h_2 = Function2<*, *, *>

/** A node of a modifier chain, or a node delegated to by one. */
typealias l_2 = androidx.compose.ui.node.DelegatableNode

/** A node that delegates to other nodes (its first delegate is X's B). */
typealias m_2 = androidx.compose.ui.node.DelegatingNode

/**
 * The tail node of a layout node's modifier chain (TailModifierNode, internal to the ui library),
 * as the Modifier.Node it is.
 */
typealias x0_2 = androidx.compose.ui.Modifier.Node
