package typeattributes

/** How a type is being resolved: its [flexibility], and whether it is a raw type. */
data class TypeAttributes(val flexibility: Flexibility, val isRaw: Boolean) {
    fun withFlexibility(flexibility: Flexibility): TypeAttributes = copy(flexibility = flexibility)
}
