package H0

// The types of ComposeUiNode.Companion's members (H0.i_2): the node constructor and a setter.
typealias A_2 = () -> Any?
typealias h_2 = Function2<*, *, *>
