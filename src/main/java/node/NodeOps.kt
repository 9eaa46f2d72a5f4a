package node

/** ComposeUiNode's constructor and setters (H0.i_2) under the names app/actions/ComposeBlock.kt uses. */
object NodeOps {
    @Suppress("UNCHECKED_CAST")
    val create: () -> Any? get() = H0.i_2.b as () -> Any?
    val setMeasurePolicy: Function2<*, *, *> get() = H0.i_2.e
    val setLocals: Function2<*, *, *> get() = H0.i_2.d
    val setKeyHash: Function2<*, *, *> get() = H0.i_2.f
    val setModifier: Function2<*, *, *> get() = H0.i_2.c
}
