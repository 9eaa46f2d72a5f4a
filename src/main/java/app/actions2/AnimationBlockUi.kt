package app.actions2

/**
 * Items are untyped, so renderers must check each element's type.
 */
data class AnimationBlockUi(val items: List<Any>)
