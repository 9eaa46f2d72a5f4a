package app.lambdas

import app.scroll.SliderStateHolder

/**
 * The frame callbacks of animate(...) by kind; 12 moves the pull indicator to each frame's value
 * (releaseFlingSuspend).
 */
class AnimationUpdateBlock(private val target: Any?, private val kind: Int) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        when (kind) {
            12 -> (target as SliderStateHolder).positionState.floatValue = value
            else -> throw IllegalStateException("AnimationUpdateBlock has no update of kind $kind")
        }
    }
}
