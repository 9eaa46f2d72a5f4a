package app.types2

import app.inline.TypeParameter
import typeattributes.TypeAttributes

/** Builds type projections. */
object TypeProjections {
    /** The star projection `*` for [parameter]. */
    @JvmStatic
    fun makeStarProjection(parameter: TypeParameter, attributes: TypeAttributes): TypeProjection =
        StarProjection(parameter, attributes)
}

/** A star projection for [parameter]. */
data class StarProjection(val parameter: TypeParameter, val attributes: TypeAttributes) : TypeProjection
