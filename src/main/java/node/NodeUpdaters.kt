package node

/** ComposeUiNode's constructor and the setters a Layout applies to its node through the updater (H0.i_2). */
object NodeUpdaters {
    @Suppress("UNCHECKED_CAST")
    val constructor: () -> Any? get() = H0.i_2.b as () -> Any?
    val setMeasurePolicy: Function2<*, *, *> get() = H0.i_2.e
    val setLocalMap: Function2<*, *, *> get() = H0.i_2.d
    val setKeyHash: Function2<*, *, *> get() = H0.i_2.f
    val setModifier: Function2<*, *, *> get() = H0.i_2.c
}
