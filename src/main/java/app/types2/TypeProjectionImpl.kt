package app.types2

/** A type argument [type] projected with [projectionKind]. */
data class TypeProjectionImpl(val type: AbstractKotlinType, val projectionKind: Variance) : TypeProjection
