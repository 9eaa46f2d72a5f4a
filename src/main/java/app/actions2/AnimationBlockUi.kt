package app.actions2
import X.*

/**
 * Items are untyped, so renderers must check each element's type.
 */
data class AnimationBlockUi(val items: List<Any>)
